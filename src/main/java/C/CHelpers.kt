@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE")

package C

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.download.ui.BottomNavTabItem
import app.ui.screens.ComposeHelpers
import app.ui.state.ScreenState

/** Lazy list names under the names their callers use. */
typealias D_2 = LazyListState

/** LazyListState's saver. */
val LazyListState.Companion.t get() = Saver

object F_2 {
    @JvmField
    val a = LazyListState.Companion
}

/** A new list state at the first item (rememberSaveable's init). */
class E_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = LazyListState(0, 0)
}

/** A list's measure policy as its measure function. */
class c_2(@JvmField val a: Any?)

/** A bottom navigation item's click: navigate to its route. */
class m_2(private val onNavigate: Any?, private val kind: Int, private val item: Any?) : () -> Unit {
    override fun invoke() {
        (onNavigate as (String) -> Unit)((item as BottomNavTabItem).id)
    }
}

/** The restart of LazyListLayout with its resolved arguments. */
class e_2(
    private val itemProvider: LazyLayoutItemProvider,
    private val modifier: Modifier,
    private val state: LazyListState,
    private val contentPadding: PaddingValues,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalAlignment: Alignment.Horizontal,
    private val flingBehavior: x.m_2,
    private val userScrollEnabled: Boolean,
    private val content: (Any?) -> Unit,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.LazyListLayout(
            itemProvider, modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
            flingBehavior, userScrollEnabled, content, composer, updateChangedFlags(changed or 1), defaults
        )
    }
}

/** The restart of MainScaffold. */
class p_2(
    private val state: ScreenState,
    private val text: String,
    private val onTextChange: (Any?) -> Any?,
    private val onItemClick: (Any?) -> Any?,
    private val onItemAction: (Any?) -> Any?,
    private val onTopBarAction: (Any?) -> Any?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.MainScaffold(
            state, text, onTextChange, onItemClick, onItemAction, onTopBarAction, composer, updateChangedFlags(changed or 1)
        )
    }
}

/** MainScaffold's top bar; its body is not in the tree. */
class i_2(private val kind: Int, private val onTopBarAction: (Any?) -> Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        throw UnsupportedOperationException("MainScaffold's top bar is not in the tree")
    }
}

/** Can scroll forward / backward. */
fun LazyListState.d(): Boolean = canScrollForward
fun LazyListState.a(): Boolean = canScrollBackward

/** The current layout info. */
fun LazyListState.g(): Any? = layoutInfo

/** The state's remeasurement, if attached. */
val LazyListState.h: androidx.compose.ui.layout.Remeasurement? get() = remeasurement

fun androidx.compose.ui.layout.Remeasurement.k() = forceRemeasure()

/** LazyListState's private members, read and written as the scroll step does. */
private fun lazyListStateField(name: String) =
    LazyListState::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The scroll not yet consumed. */
var LazyListState.e: Float
    get() = scrollToBeConsumed
    set(value) = lazyListStateField("scrollToBeConsumed").setFloat(this, value)

/** The last measure result. */
val LazyListState.c: androidx.compose.runtime.State<Any?>
    get() = lazyListStateField("layoutInfoState").get(this) as androidx.compose.runtime.State<Any?>

/** The placement scope's invalidator. */
val LazyListState.p: androidx.compose.runtime.MutableState<Unit>
    get() = lazyListStateField("placementScopeInvalidator").get(this) as androidx.compose.runtime.MutableState<Unit>

/** Applies a measure result (not a lookahead one). */
fun LazyListState.f(result: Any?, visibleItemsStayedTheSame: Boolean) =
    applyMeasureResult(result as androidx.compose.foundation.lazy.LazyListMeasureResult, false, visibleItemsStayedTheSame)

/** Tells the prefetcher how far the scroll went. */
fun LazyListState.h(delta: Float, layoutInfo: Any?) {
    LazyListState::class.java
        .getDeclaredMethod("notifyPrefetchOnScroll", Float::class.javaPrimitiveType, androidx.compose.foundation.lazy.LazyListLayoutInfo::class.java)
        .apply { isAccessible = true }
        .invoke(this, delta, layoutInfo)
}

/**
 * A lazy grid's measure result as the scroll step changes it in place (Compose 1.10's is immutable):
 * e remeasure needed, g visible items, a first visible line, b its scroll offset, k orientation,
 * h / i before / after content padding, d consumed scroll, c can scroll forward.
 */
interface s_2 {
    val e: Boolean
    val g: List<t_2>
    val a: t_2?
    var b: Int
    val k: androidx.compose.foundation.gestures.Orientation
    val i: Int
    val h: Int
    var d: Int
    var c: Boolean
}

/**
 * A laid-out lazy grid item: o its packed offset, l its main-axis size with spacing, g its size,
 * e its placeables, h its animator, b its key.
 */
interface t_2 {
    var o: Long
    val l: Int
    val g: Int
    val e: List<Any?>
    val h: ItemAnimator
    val b: Any?
}

/** A lazy layout's item animator: a(key, index) looks up a placeable's animation. */
interface ItemAnimator {
    fun a(index: Int, key: Any?): Any?
}
/** A lazy grid's content (a LazyGridScope) as its item bodies fill it: j its intervals, k whether an item has a custom span. */
@Suppress("UNCHECKED_CAST")
interface k_2 {
    val j: androidx.compose.foundation.lazy.layout.MutableIntervalList<Any?>
    var k: Boolean

    companion object {
        /** items(count, itemContent) with the default key, span and type. */
        @JvmStatic
        fun J(scope: Any, count: Int, content: Any) =
            (scope as androidx.compose.foundation.lazy.grid.LazyGridScope).items(
                count,
                itemContent = runtime.composableAs<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit>(content)
            )
    }
}

/** The content type of a grid item: none. */
class q_2(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") count: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** The loading item of a paged grid: the loading row. */
@Suppress("UNCHECKED_CAST")
class j(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        (screens.ContentLambdas.loadingContent as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** One interval of grid items: key, span, content type and content for each index. */
class f_2(@JvmField val key: Any?, @JvmField val span: Any?, @JvmField val type: Any?, @JvmField val item: Any?)
