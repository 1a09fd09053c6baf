/*
 * Holds one child's weight and fill flag, with equality, hashing and text built from those two
 * values.
 */
package app.ui.compose

class RowColumnParentData {
    @JvmField
    var weight: Float = 0f

    @JvmField
    var fill: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RowColumnParentData) {
            return false
        }
        // Float.compare treats two NaN weights as equal and 0.0f and -0.0f as different, unlike
        // ==.
        if (java.lang.Float.compare(weight, other.weight) != 0) {
            return false
        }
        if (fill != other.fill) {
            return false
        }
        if (null != null) {
            return false
        }
        if (null != null) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return (kotlin.jvm.internal.k_2.e(weight.hashCode() * 31, 31, fill) + 0) * 31
    }

    /**
     * crossAxisAlignment and flowLayoutData are always printed as null.
     */
    override fun toString(): String {
        return "RowColumnParentData(weight=" + weight + ", fill=" + fill + ", crossAxisAlignment=" + null +
            ", flowLayoutData=null)"
    }
}
