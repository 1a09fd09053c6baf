package effect

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/** A DisposableEffect's result that clears the shared state when the effect leaves. */
class StateDisposer(private val state: MutableState<Any?>, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        state.value = null
    }
}
