package D

import androidx.compose.runtime.DisposableEffectResult

/** A pinnable lazy item as its dispose effect uses it. */
interface E_2 {
    fun onDisposed()
}

/** A lazy-layout object whose dispose effect releases it. */
interface u_2 : DisposableEffectResult

/** A value source, read by invoke. */
typealias L_2 = () -> Any?

/**
 * The dispose step of the lazy layouts' and back handler's effects, by kind: 2 a pinnable item
 * is disposed, 9 a back callback is removed, others release their target.
 */
class t_2(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            2 -> (target as E_2).onDisposed()
            9 -> (target as androidx.activity.OnBackPressedCallback).remove()
            else -> (target as DisposableEffectResult).dispose()
        }
    }
}
