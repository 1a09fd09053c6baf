/*
 * Geometry and clamping helpers: a Rect built from a packed offset and size, and ints or floats
 * bounded to a range.
 */
package mathutil

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object MathHelpers {
    /** Rect(offset, size), both given packed (x or width in the high 32 bits). */
    fun rectOf(offset: Long, size: Long): Rect =
        Rect(Offset(unpackFloat1(offset), unpackFloat2(offset)), Size(unpackFloat1(size), unpackFloat2(size)))

    /**
     * coerceIn throws when min > max. For example, clampInt(12, 0, 10) gives 10.
     */
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
