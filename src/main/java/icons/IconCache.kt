/*
 * Turns one pipe-separated line back into a QueuedDownload.
 */
package icons

import app.browse.DownloadStatus
import app.browse.QueuedDownload

object IconCache {
    /**
     * Reads back QueuedDownload.serialize(); an entry of another shape gives null.
     */
    fun parse(serialized: String): QueuedDownload? {
        val parts = serialized.split("|")
        // Exactly nine fields are required, so a value that itself holds a pipe changes the count
        // and yields null.
        if (parts.size != 9) return null
        return try {
            // An empty field 6 becomes null, and field 7 is true only for "true" in any case.
            QueuedDownload(
                parts[0], parts[1].toInt(), parts[2], parts[3], parts[4], parts[5],
                parts[6].ifEmpty { null }, parts[7].toBoolean(), DownloadStatus.valueOf(parts[8])
            )
        } catch (e: IllegalArgumentException) {
            // This catches bad numbers and unknown status names alike, because
            // NumberFormatException extends IllegalArgumentException.
            null
        }
    }
}
