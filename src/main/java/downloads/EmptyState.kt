package downloads

/**
 * Screen state for a download list that loaded with no entries.
 */
object EmptyState : DownloadsState()
