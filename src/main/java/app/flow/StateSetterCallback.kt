/*
 * Writes a callback argument into one shared MutableState, with the mode choosing the expected
 * type: 0 to 7 store it as is, 8 stores a Configuration copy, 9 returns a StateDisposer, and the
 * last two call the stored function with it.
 */
package app.flow

import effect.StateDisposer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import android.content.res.Configuration
import androidx.compose.ui.geometry.Offset
import com.evtadex.domain.model.Reciter

class StateSetterCallback(private val state: MutableState<Any?>, private val mode: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? = when (mode) {
        0 -> {
            val reciter = p1 as Reciter
            state.value = reciter
            Unit
        }
        1 -> {
            val reciterName = p1 as String
            state.value = reciterName
            Unit
        }
        2 -> {
            val reciter = p1 as Reciter
            state.value = reciter
            Unit
        }
        3 -> {
            val filesDir = p1 as String
            state.value = filesDir
            Unit
        }
        4 -> {
            val surahName = p1 as String
            state.value = surahName
            Unit
        }
        5 -> {
            val reciter = p1 as Reciter
            state.value = reciter
            Unit
        }
        6 -> {
            val mediaId = p1 as String
            state.value = mediaId
            Unit
        }
        7 -> {
            val favoriteKey = p1 as String
            state.value = favoriteKey
            Unit
        }
        8 -> {
            val newConfig = p1 as Configuration
            // The copy keeps the stored value separate from the instance passed in, so later
            // changes to that object do not reach the state.
            val currentConfig = Configuration(newConfig)
            state.value = currentConfig
            Unit
        }
        9 -> {
            val it = p1 as DisposableEffectScope
            // Returns the StateDisposer rather than Unit, so the caller receives it as this call's
            // result.
            StateDisposer(state, 5)
        }
        10 -> {
            val offset = p1 as Offset
            (state.value as Function1<Any?, Any?>).invoke(offset)
            Unit
        }
        else -> {
            val alpha = (p1 as Number).toFloat()
            (state.value as Function1<Any?, Any?>).invoke(alpha) as Float
        }
    }
}
