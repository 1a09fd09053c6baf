/*
 * An immutable float rectangle. Each operation returns a new instance: translation shifts all four
 * edges by the same amount, and intersection takes the inner edges. Equality and hashing compare
 * the four edges bit for bit.
 */
package geometry

import androidx.compose.ui.geometry.Offset
import app.logging.AppLogHolder
import kotlin.math.max
import kotlin.math.min

class Rect2(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) {
    val width: Float
        get() = right - left
    val height: Float
        get() = bottom - top
    val center: Offset
        get() = Offset(left + width / 2f, top + height / 2f)
    /**
     * True for zero or negative width or height, so Zero counts as empty.
     */
    val isEmpty: Boolean
        get() = left >= right || top >= bottom
    fun translate(offset: Offset): Rect2 = Rect2(
        left = left + offset.x,
        top = top + offset.y,
        right = right + offset.x,
        bottom = bottom + offset.y
    )

    fun translate(x: Float, y: Float): Rect2 = Rect2(
        left = left + x, top = top + y, right = right + x, bottom = bottom + y
    )
    /**
     * Disjoint inputs give an inverted, empty result: (0,0,10,10) with (20,0,30,10) gives
     * (20,0,10,10).
     */
    fun intersect(other: Rect2): Rect2 = Rect2(
        left = max(left, other.left),
        top = max(top, other.top),
        right = min(right, other.right),
        bottom = min(bottom, other.bottom)
    )
    /**
     * Edges that only touch don't count as overlap: (0,0,10,10) and (10,0,20,10) give false.
     */
    fun overlaps(other: Rect2): Boolean {
        return !(right <= other.left || other.right <= left) &&
               !(bottom <= other.top || other.bottom <= top)
    }

    /**
     * Float.compareTo treats NaN as equal to NaN and 0f as different from -0f. This matches
     * Float.hashCode, so equal rectangles always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rect2) return false
        if (left.compareTo(other.left) != 0) return false
        if (top.compareTo(other.top) != 0) return false
        if (right.compareTo(other.right) != 0) return false
        return bottom.compareTo(other.bottom) == 0
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = result * 31 + top.hashCode()
        result = result * 31 + right.hashCode()
        result = result * 31 + bottom.hashCode()
        return result
    }

    override fun toString(): String =
        "Rect.fromLTRB(${AppLogHolder.toStringAsFixed(left)}, ${AppLogHolder.toStringAsFixed(top)}, " +
        "${AppLogHolder.toStringAsFixed(right)}, ${AppLogHolder.toStringAsFixed(bottom)})"

    companion object {
        val Zero: Rect2 = Rect2(0f, 0f, 0f, 0f)
    }

}
