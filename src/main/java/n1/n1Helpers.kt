package n1

import androidx.core.graphics.ColorUtils

/** ColorUtils under the names their callers use; a is the per-thread XYZ buffer. */
object a_2 {
    @JvmField
    val a = ThreadLocal<DoubleArray>()

    @JvmStatic
    fun b(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)

    @JvmStatic
    fun d(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
