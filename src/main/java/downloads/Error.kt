/*
 * Downloads state that carries the text of a failure message.
 */
package downloads

data class Error(val message: String) : DownloadsState()
