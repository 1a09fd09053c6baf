package geometry

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** Compose ui-geometry's corner radius under the name this package's callers use. */
typealias CornerSize = CornerRadius

fun CornerSize(x: Float, y: Float): CornerSize = CornerRadius(x, y)

/** The coordinates of an offset in its packed form (x in the high 32 bits, y in the low ones). */
object Offsets {
    fun getX(packed: Long): Float = unpackFloat1(packed)

    fun getY(packed: Long): Float = unpackFloat2(packed)
}
