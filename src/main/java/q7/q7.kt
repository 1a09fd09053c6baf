package q7

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path

/** An okio path with its bytes (x) and its volume letter (g). */
class C_2(@JvmField val path: Path) {
    @JvmField
    val x = n_2(path.toString().encodeUtf8())

    fun g(): Char? = path.volumeLetter
}

/** okio's ByteString under the names the path code uses. */
class n_2(@JvmField val bytes: ByteString) {
    fun d(): Int = bytes.size

    fun q(): String = bytes.utf8()

    companion object {
        @JvmField
        val A = n_2(ByteString.EMPTY)

        /** lastIndexOf. */
        @JvmStatic
        fun k(bytes: n_2, other: n_2): Int = bytes.bytes.lastIndexOf(other.bytes)

        /** substring(begin, end); bit 2 of mask leaves end at the size. */
        @JvmStatic
        fun o(bytes: n_2, begin: Int, end: Int, mask: Int): n_2 =
            n_2(bytes.bytes.substring(begin, if (mask and 2 != 0) bytes.bytes.size else end))
    }
}
