@file:Suppress("UNCHECKED_CAST")

package B

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Remeasurement

/**
 * A lazy layout's measure result as the scroll step takes it: a(delta, updateAnimations) shifts the
 * laid-out items by delta without a remeasure and tells whether it could.
 */
interface s_2 {
    fun a(delta: Int, updateAnimations: Boolean): Boolean
}

/**
 * A lazy layout state as its scroll step (DispatchLambda kind 0) uses it. Compose 1.10 keeps these
 * members private and runs the step inside its own state.
 */
interface D_2 {
    /** Can scroll forward. */
    fun d(): Boolean

    /** Can scroll backward. */
    fun a(): Boolean

    /** The scroll not yet consumed. */
    var g: Float

    /** The last measure result. */
    val e: State<Any?>

    /** The approach pass's measure result, if any. */
    val c: s_2?

    /** Whether a lookahead pass has run. */
    val b: Boolean

    /** Applies a measure result. */
    fun f(result: s_2, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean)

    /** The placement scope's invalidator. */
    val u_3: MutableState<Unit>

    /** Tells the prefetcher how far the scroll went. */
    fun h(delta: Float, layoutInfo: Any?)

    val j: Remeasurement?

    /** The current layout info. */
    fun g(): Any?
}

/** rememberLazyListState() with its defaults. */
object G_2 {
    @JvmStatic
    fun a(composer: Composer): LazyListState {
        val body: @Composable () -> LazyListState = { rememberLazyListState() }
        return (body as (Composer, Int) -> LazyListState)(composer, 0)
    }
}

/** A dialog's dismiss: clears its flag (kinds 7 and 8). */
class m_2(private val flag: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        (flag as MutableState<Any?>).value = false
        return Unit
    }
}

/** The DisposableEffect of a pinnable item (kind 6): when it leaves, its pins are released. */
class A_2(private val item: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            (item as D.E_2).onDisposed()
        }
    }
}

/** A lazy list's content as its item bodies fill it; K adds one item, L adds count items. */
@Suppress("UNCHECKED_CAST")
interface h_2 : LazyListScope {
    fun L(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: Any) =
        items(count, key, contentType, runtime.composableAs<@Composable LazyItemScope.(Int) -> Unit>(content))

    companion object {
        @JvmStatic
        fun K(scope: LazyListScope, content: Any) = scope.item(content = runtime.composableAs<@Composable LazyItemScope.() -> Unit>(content))
    }
}

/** A measured lazy-list item; g places it. */
interface t_2 {
    fun g(scope: Placeable.PlacementScope)
}
