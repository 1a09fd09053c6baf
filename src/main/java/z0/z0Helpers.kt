/*
 * Exposes pointer changes' timestamps, history and positions as plain longs, with positions as
 * packed offset values, and checks for down and up transitions.
 */
package z0

import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

/** Pointer input types under the names their callers use; positions as packed offsets. */
typealias q_2 = PointerInputChange

val PointerInputChange.b: Long get() = uptimeMillis
val PointerInputChange.k: List<HistoricalChange>? get() = historical
val PointerInputChange.l: Long get() = position.packedValue
val HistoricalChange.a: Long get() = uptimeMillis
val HistoricalChange.c: Long get() = position.packedValue

/**
 * Both checks compare only the pressed state before and after the change, whether or not the
 * change was already consumed.
 */
object o_2 {
    @JvmStatic
    fun a(change: PointerInputChange): Boolean = change.changedToDownIgnoreConsumed()

    @JvmStatic
    fun c(change: PointerInputChange): Boolean = change.changedToUpIgnoreConsumed()
}
