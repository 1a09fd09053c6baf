/*
 * Static helpers copy and fill arrays, read a list's first element or last index, and share one
 * empty list.
 */
package K6

object m_2 {
    /** copyInto(destination, destinationOffset, 0, endIndex); default bit 2 puts the copy at 0. */
    @JvmStatic
    fun l0(destinationOffset: Int, endIndex: Int, defaults: Int, source: Array<Any?>, destination: Array<Any?>) {
        // Bit 2 of defaults replaces destinationOffset with 0: defaults 2, offset 5 copies
        // source[0, endIndex) to destination from index 0.
        source.copyInto(destination, if (defaults and 2 != 0) 0 else destinationOffset, 0, endIndex)
    }

    @JvmStatic
    fun i0(destinationOffset: Int, startIndex: Int, endIndex: Int, source: Array<Any?>, destination: Array<Any?>) {
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    }

    @JvmStatic
    fun r0(array: Array<*>, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (array as Array<Any?>).fill(value)
    }
}

object o_2 {
    @JvmStatic
    fun u0(list: List<*>): Any? = list.first()
}

object p_2 {
    /**
     * An empty list gives -1.
     */
    @JvmStatic
    fun e0(list: List<*>): Int = list.lastIndex
}

object x_2 {
    @JvmField
    val x: List<Nothing> = emptyList()
}
