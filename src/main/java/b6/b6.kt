/*
 * Stateless static helpers for Java callers: showing a Compose dialog through a raw composer,
 * testing a double for finiteness, reading its significand bits, checking an argument and packing
 * an offset.
 */
package b6

import com.google.common.base.Preconditions
import com.google.common.primitives.Doubles

object u_2 {
    /** Dialog(onDismissRequest, properties, content); bit 2 of defaults leaves the properties at their default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        onDismissRequest: () -> Any?,
        properties: androidx.compose.ui.window.DialogProperties?,
        content: Any,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        // A null properties also falls back to the defaults, whatever the bit says.
        val resolved = if (defaults and 2 != 0 || properties == null) androidx.compose.ui.window.DialogProperties() else properties
        // The cast to (Composer, Int) lets plain code run this composable with the caller's
        // composer; it receives 0 as its changed flags, so changed is not forwarded.
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.ui.window.Dialog({ onDismissRequest() }, resolved, content as @androidx.compose.runtime.Composable () -> Unit)
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun y(value: Double): Boolean = Doubles.isFinite(value)

    /** The significand bits of a finite value, with the implicit bit for a normal one. */
    @JvmStatic
    fun s(value: Double): Long {
        // For zero and subnormal values getExponent returns MIN_EXPONENT - 1, which selects the
        // shift branch below.
        val exponent = Math.getExponent(value)
        val bits = java.lang.Double.doubleToRawLongBits(value) and 0xFFFFFFFFFFFFFL
        // Example: 1.0 has stored fraction 0 and a normal exponent, so the result is
        // 0x10000000000000, that is 2 to the 52.
        return if (exponent == java.lang.Double.MIN_EXPONENT - 1) bits shl 1 else bits or 0x10000000000000L
    }
}

object w_2 {
    /**
     * Takes the message first, the reverse of checkArgument's order; a false expression throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun h(message: String, expression: Boolean) = Preconditions.checkArgument(expression, message)

    /** Offset(x, y), packed. */
    @JvmStatic
    fun e(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue
}
