package r7

import okio.Path.Companion.toPath

object b_2 {
    /** The value of one hex digit. */
    fun a(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}

/** The resource file system's root path. */
object f_2 {
    @JvmField
    val e = q7.C_2("/".toPath())
}
