package U

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State


/** The restart block of a recompose scope; the scope only takes it, so it is write-only. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)

/** A state's value, read through a getter call. */
fun <T> State<T>.getValue(): T = value

/** A mutable state's value, written through a setter call. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
