package n0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias Q_2 = SolidColor

/** A colour boxed with its packed value: a the colour. */
class s_2(value: Long) {
    val a: Color = Color(value.toULong())

    companion object {
        val b = Color.Black

        /** Color.Transparent. */
        val f = Color.Transparent

        /** The colour with its alpha replaced. */
        @JvmStatic
        fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

        /** The colour's alpha. */
        @JvmStatic
        fun d(color: Color): Float = color.alpha
    }
}

val androidx.compose.ui.graphics.Matrix.a: FloatArray get() = values

/** A drawing target handed to an A.m_2 block. */
interface p_2 {
    companion object {
        /** Canvas.clipRect(rect) with the default clip op (intersect). */
        @JvmStatic
        fun p(canvas: androidx.compose.ui.graphics.Canvas, rect: androidx.compose.ui.geometry.Rect) = canvas.clipRect(rect)
    }
}

object M_2 {
    /** Shadow.None. */
    @JvmField
    val d = androidx.compose.ui.graphics.Shadow.None
}

/** A transform origin as a box of its packed pivot fractions a; b is the center. */
class T_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val b: Long = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)
    }
}
