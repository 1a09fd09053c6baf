package app.browse

/**
 * Where a queued download stands; written by name in the saved queue.
 */
enum class DownloadStatus { QUEUED, DOWNLOADING, FAILED }
