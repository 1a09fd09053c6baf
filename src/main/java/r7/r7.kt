package r7

import okio.Buffer
import okio.Path
import okio.Path.Companion.toPath

object c_2 {
    /** Reads the buffer's text as a path. */
    @JvmStatic
    fun d(buffer: Buffer, normalize: Boolean): Path = buffer.readUtf8().toPath(normalize)
}
