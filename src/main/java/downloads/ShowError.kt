/*
 * Effect that carries the failure message emitted after a clear or delete.
 */
package downloads

data class ShowError(
    val message: String
) : DownloadsEffect()
