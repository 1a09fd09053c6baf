/*
 * Effect that carries the confirmation emitted after a successful clear or delete.
 */
package downloads

data class ShowSuccess(
    val message: String
) : DownloadsEffect()
