package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

fun MutableIntState.intValue(): Int = intValue

/** The restart block of a recompose scope, under the screens' name; write-only like [updateBlock]. */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)

/** Composer.Empty: what rememberedValue gives for a slot not yet written. */
object ComposerCompanion {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}

/** Compose runtime functions under the names the screens call them by. */
object ComposeRuntime {
    @JvmStatic
    fun mutableIntStateOf(value: Int): MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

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
