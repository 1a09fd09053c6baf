package r7

import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import okio.Path
import okio.Path.Companion.toPath

object c_2 {
    /** The path separators: slash (a) and backslash (b). */
    @JvmField
    val a = q7.n_2("/".encodeUtf8())

    @JvmField
    val b = q7.n_2("\\".encodeUtf8())

    /** Reads the buffer's text as a path. */
    @JvmStatic
    fun d(buffer: Buffer, normalize: Boolean): Path = buffer.readUtf8().toPath(normalize)
}
