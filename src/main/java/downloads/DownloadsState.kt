package downloads

/**
 * What the downloads screen shows: Loading, then Success or Error.
 */
sealed class DownloadsState

object Loading : DownloadsState()
