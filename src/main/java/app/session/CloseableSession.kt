package app.session

import app.util.closeQuietly
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import v4.StringResourceHelper

/** Source over an already opened stream; unusable once closed. */
class CloseableSession(
    val stream: BufferedSource?,
    val factory: () -> Any?,
    val lifecycle: StringResourceHelper,
) : SessionSource() {
    /**
     * Read and written only under the instance lock held by source() and close().
     */
    var closed = false

    override fun resourceHelper() = lifecycle

    @Synchronized
    override fun source(): BufferedSource {
        check(!closed) { "closed" }
        return stream ?: run {
            // No backing file exists, so this always fails with a NullPointerException.
            val file: Path? = null
            FileSystem.SYSTEM.source(file!!)
            throw NullPointerException()
        }
    }

    @Synchronized
    override fun close() {
        // Set before the stream is closed, so any later source() call fails its check.
        closed = true
        stream?.let(::closeQuietly)
    }
}
