package d0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.autoSaver

typealias i_2 = SaveableStateRegistry

object k_2 {
    @JvmField
    val a = LocalSaveableStateRegistry
}

object m_2 {
    @JvmField
    val a = autoSaver<Any?>()
}

/** local provides value. */
fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

/** A saveable state holder's maps: a the saved states by key, b the registries of the keys on screen. */
class g_2(@JvmField val a: MutableMap<Any?, Map<String, List<Any?>>>, @JvmField val b: MutableMap<Any?, e_2>)

/** The saveable state registry of one key. */
class e_2(@JvmField val registry: SaveableStateRegistry) {
    /** Saves the registry's state under key, or drops the key when there is nothing to save. */
    fun saveTo(savedStates: MutableMap<Any?, Map<String, List<Any?>>>, key: Any?) {
        val saved = registry.performSave()
        if (saved.isEmpty()) {
            savedStates.remove(key)
        } else {
            savedStates[key] = saved
        }
    }
}

/** The DisposableEffect result of a key's registry: when the key leaves, its state is saved under it. */
class f_2(private val entry: e_2, private val holder: g_2, private val key: Any?) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        if (holder.b.remove(key) === entry) {
            entry.saveTo(holder.a, key)
        }
    }
}

/** AnimatedContent's DisposableEffect result for one content: when it leaves, its state is dropped from the visible list and from the scope's target sizes. */
fun f_2(visible: e0.r_2, state: Any?, scope: t.m_2): androidx.compose.runtime.DisposableEffectResult =
    object : androidx.compose.runtime.DisposableEffectResult {
        override fun dispose() {
            visible.remove(state)
            scope.targetSizes.remove(state)
        }
    }
