/*
 * Function object handing each entry's serialize() result to joinToString in persistState.
 */
package app.browse

internal object QueuedDownloadSerializer : (QueuedDownload) -> String {
    override fun invoke(download: QueuedDownload): String = download.serialize()
}
