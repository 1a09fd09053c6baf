package U

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy

/** The composer under its obfuscated names. */
typealias r_2 = Composer
typealias n_2 = Composer

/** A remembered state holder (mutableStateOf's result). */
typealias Y_2 = MutableState<Any?>

/** The restart block of a recompose scope; the scope only takes it, so it is write-only. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)

/** A state's value, as the decompiled callers read it. */
fun <T> State<T>.getValue(): T = value

/** A mutable state's value, as the decompiled callers write it. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** Composer.Empty: what rememberedValue gives for a slot not yet written. */
object m_2 {
    @JvmField
    val a: Any = Composer.Empty
}

object T_2 {
    /** The structural-equality mutation policy. */
    @JvmField
    val C: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
