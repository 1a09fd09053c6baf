package app.browse

import android.content.Context
import androidx.work.WorkManager
import java.util.UUID

/**
 * Queue state is held by queueManager; this class keeps nothing else.
 */
class DownloadCoordinator(
    context: Context,
    internal val queueManager: DownloadQueueManager,
) {
    init {
        // Obtains the WorkManager instance for this context; the instance is not kept
        WorkManager.getInstance(context)
    }

    /**
     * Queues the surah's download and returns the work id it runs under.
     */
    fun queueDownload(
        surahId: Int,
        surahName: String,
        surahUrl: String,
        surahNameAr: String,
        reciterName: String,
        reciterImageUrl: String?,
        wifiOnly: Boolean,
    ): String {
        val workId = UUID.randomUUID().toString()
        queueManager.addToQueue(
            QueuedDownload(workId, surahId, surahName, surahNameAr, surahUrl, reciterName, reciterImageUrl, wifiOnly, DownloadStatus.QUEUED)
        )
        return workId
    }

    fun cancelDownload(surahId: Int) = queueManager.cancelDownload(surahId)
}
