package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/** Compose runtime functions under the names the screens call them by. */
object ComposeRuntime {
    /** LaunchedEffect(key, effect); the effect is a suspend block of the scope, as compiled. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(composer: Composer, effect: Any, key: Any?) =
        U.d_2.e(composer, effect as (CoroutineScope, Continuation<Unit>) -> Any?, key)

    /** StateFlow.collectAsState() in the default context. */
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = U.d_2.v(flow, composer)

    /** Updater.set: writes value to the node being emitted through setter when it changed. */
    @JvmStatic
    fun <V> setNodeValue(composer: Composer, setter: Function2<*, V, Unit>, value: V) = U.d_2.S(composer, setter, value)
}
