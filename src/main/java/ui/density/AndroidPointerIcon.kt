/*
 * Wraps an Android pointer icon type number as a PointerIcon. Its equality, hash and text depend
 * only on that number.
 */
package ui.density

class AndroidPointerIconType(val type: Int) : PointerIcon {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AndroidPointerIconType
        return type == other.type
    }

    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
