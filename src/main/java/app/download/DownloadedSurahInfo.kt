/*
 * One downloaded surah's listing data; downloadId is -1 when no download record supplied it.
 */
package app.download

data class DownloadedSurahInfo(
    val downloadId: Long,
    val audioUrl: String,
    val name: String,
    val nameAr: String,
    val number: Int,
    val reciterName: String,
    val reciterImageUrl: String?,
    val sizeBytes: Long
)
