package b6

import com.google.common.base.Preconditions
import com.google.common.primitives.Doubles

object u_2 {
    @JvmStatic
    fun y(value: Double): Boolean = Doubles.isFinite(value)

    /** The significand bits of a finite value, with the implicit bit for a normal one. */
    @JvmStatic
    fun s(value: Double): Long {
        val exponent = Math.getExponent(value)
        val bits = java.lang.Double.doubleToRawLongBits(value) and 0xFFFFFFFFFFFFFL
        return if (exponent == java.lang.Double.MIN_EXPONENT - 1) bits shl 1 else bits or 0x10000000000000L
    }
}

object w_2 {
    @JvmStatic
    fun h(message: String, expression: Boolean) = Preconditions.checkArgument(expression, message)
}
