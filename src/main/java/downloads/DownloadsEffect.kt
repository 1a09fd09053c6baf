package downloads

/**
 * One-shot messages from the downloads view model to its screen.
 */
sealed class DownloadsEffect
