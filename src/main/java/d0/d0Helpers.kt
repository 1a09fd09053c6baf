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
