/*
 * A rectangle with a separate CornerSize for each corner. Equality and hashing cover all eight
 * fields, and toString picks the shortest form that the corner values allow.
 */
package geometry

import app.logging.AppLogHolder

class RoundRect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val topLeft: CornerSize,
    val topRight: CornerSize,
    val bottomRight: CornerSize,
    val bottomLeft: CornerSize,
) {
    /**
     * Edges use Float.compareTo, so NaN equals NaN and 0f differs from -0f. Corners use
     * CornerSize's own equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundRect) return false
        if (left.compareTo(other.left) != 0) return false
        if (top.compareTo(other.top) != 0) return false
        if (right.compareTo(other.right) != 0) return false
        if (bottom.compareTo(other.bottom) != 0) return false
        if (topLeft != other.topLeft) return false
        if (topRight != other.topRight) return false
        if (bottomRight != other.bottomRight) return false
        if (bottomLeft != other.bottomLeft) return false
        return true
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = result * 31 + top.hashCode()
        result = result * 31 + right.hashCode()
        result = result * 31 + bottom.hashCode()
        result = result * 31 + topLeft.hashCode()
        result = result * 31 + topRight.hashCode()
        result = result * 31 + bottomRight.hashCode()
        result = result * 31 + bottomLeft.hashCode()
        return result
    }

    override fun toString(): String {

        val rectString = "${AppLogHolder.toStringAsFixed(left)}, ${AppLogHolder.toStringAsFixed(top)}, " +
            "${AppLogHolder.toStringAsFixed(right)}, ${AppLogHolder.toStringAsFixed(bottom)}"
        // When all four corners are equal, only one is printed. If its x and y also match, a
        // single radius is printed, so corners of (4,4) give "radius=" followed by 4. Otherwise x
        // and y are printed separately.
        if (topLeft == topRight &&
            topRight == bottomRight &&
            bottomRight == bottomLeft) {
            if (topLeft.x == topLeft.y) {
                return "RoundRect(rect=$rectString, radius=${AppLogHolder.toStringAsFixed(topLeft.x)}" +
                    ")"
            }
            return "RoundRect(rect=$rectString, x=${AppLogHolder.toStringAsFixed(topLeft.x)}" +
                ", y=${AppLogHolder.toStringAsFixed(topLeft.y)})"
        }
        // Unequal corners fall back to each CornerSize's own toString.
        return "RoundRect(rect=$rectString, topLeft=${topLeft.toString()}, " +
            "topRight=${topRight.toString()}, " +
            "bottomRight=${bottomRight.toString()}, " +
            "bottomLeft=${bottomLeft.toString()})"
    }
    /**
     * Neither size is clamped, so right < left gives a negative width.
     */
    val width: Float
        get() = right - left
    val height: Float
        get() = bottom - top

    companion object {
        init {
            // Builds a corner size from the zero corner's components; the result is discarded.
            val zero = CornerSize.Zero
            CornerSize(zero.x, zero.y)
        }
    }
}
