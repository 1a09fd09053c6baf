package app.util

import java.io.Closeable

/** Closes, ignoring checked exceptions; runtime exceptions still propagate. */
fun closeQuietly(closeable: Closeable) {
    try {
        closeable.close()
    } catch (e: RuntimeException) {
        throw e
    } catch (_: Exception) {
    }
}
