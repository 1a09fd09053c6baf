package app.browse

/**
 * Status is written by enum name, so renaming a DownloadStatus constant changes the serialized
 * form.
 */
data class QueuedDownload(
    val workId: String,
    val surahId: Int,
    val surahName: String,
    val surahNameAr: String,
    val surahUrl: String,
    val reciterName: String,
    val reciterImageUrl: String?,
    val wifiOnly: Boolean,
    val status: DownloadStatus,
) {
    /**
     * Returns a new instance and leaves the receiver unchanged.
     */
    fun copyWithStatus(status: DownloadStatus) = copy(status = status)

    /** Pipe-separated form of all fields; a missing image URL is written as an empty string. */
    fun serialize(): String =
        "$workId|$surahId|$surahName|$surahNameAr|$surahUrl|$reciterName|${reciterImageUrl
            ?: ""}|$wifiOnly|${status.name}"
}
