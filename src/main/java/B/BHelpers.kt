@file:Suppress("UNCHECKED_CAST")

package B

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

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
