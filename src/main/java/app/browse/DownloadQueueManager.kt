/*
 * Keeps an ordered list of download entries and a single active entry in state flows, saves both
 * to shared preferences after changes and restores them on construction. Adding an entry starts
 * work when nothing is active; startNextDownload marks the first QUEUED entry DOWNLOADING and
 * enqueues a WorkManager request whose id is that entry's workId. The completion and failure
 * callbacks clear the matching active entry and start the next one, so downloads run one after
 * another. Completed entries leave the list, while failed ones stay marked FAILED and are passed
 * over.
 */
package app.browse

import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.evtadex.worker.SurahDownloadWorker
import icons.IconCache
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import app.logging.AppLogHolder

/**
 * Manages download queue with one-at-a-time processing
 * Downloads are queued and processed sequentially
 */
class DownloadQueueManager(context: Context) {

    /**
     * Ordered entries; completed and cancelled ones are removed, while DOWNLOADING and FAILED ones
     * stay listed.
     */
    internal val queueState = MutableStateFlow<List<QueuedDownload>>(emptyList())
    /**
     * The entry whose work was last enqueued; null lets addToQueue start the next download.
     */
    internal val activeState = MutableStateFlow<QueuedDownload?>(null)
    private val workManager = WorkManager.getInstance(context)
    private val prefs = context.getSharedPreferences("download_queue", Context.MODE_PRIVATE)

    init {
        // Restore queue from storage
        val savedQueue = prefs.getString("queued_downloads", "")
        val savedActive = prefs.getString("active_download", "")

        // Saved entries are joined by "|||", so "A|||B" splits into two pieces; empty pieces are
        // dropped, and mapNotNull discards any piece that IconCache.parse turns into null.
        if (!savedQueue.isNullOrEmpty()) {
            val items = savedQueue.split("|||")
                .filter { it.isNotEmpty() }
                .mapNotNull { IconCache.parse(it) }

            queueState.value = items
        }

        // Restoring the active entry enqueues no work; while it stays non-null, addToQueue only
        // appends.
        if (!savedActive.isNullOrEmpty()) {
            activeState.value = IconCache.parse(savedActive)
        }
    }

    /**
     * Adds a download at the end of the queue; it starts at once when nothing is downloading.
     */
    fun addToQueue(item: QueuedDownload) {
        // Saved before any start, so the new entry is stored even when another download is active.
        queueState.value = queueState.value + item
        persistState()
        if (activeState.value == null) {
            startNextDownload()
        }
    }

    /**
     * Drops the surah from the queue and cancels its work. A running worker reports the stop
     * through onDownloadFailed, which starts the next; a download not yet running starts it here.
     */
    fun cancelDownload(surahId: Int) {
        // Only the first entry with this surahId is affected; an unknown id returns with nothing
        // changed.
        val item = queueState.value.firstOrNull { it.surahId == surahId } ?: return
        queueState.value = queueState.value - item
        val id = UUID.fromString(item.workId)
        // get() blocks until the WorkInfo future completes; the state is read before cancelling so
        // it reflects the work as it was.
        val running = workManager.getWorkInfoById(id).get()?.state == WorkInfo.State.RUNNING
        workManager.cancelWorkById(id)
        // A cancelled active entry that was not running would otherwise leave activeState set and
        // keep addToQueue from starting anything.
        if (activeState.value?.workId == item.workId && !running) {
            activeState.value = null
            startNextDownload()
        }
        persistState()
    }

    /**
     * Called when a download completes successfully
     */
    fun onDownloadCompleted(workId: String) {
        // Removes every entry with this workId from a copy, then publishes the copy.
        val updated = queueState.value.toMutableList()
        updated.removeIf { it.workId == workId }
        queueState.value = updated

        // The active entry is cleared only when its workId matches.
        if (activeState.value?.workId == workId) {
            activeState.value = null
        }

        persistState()
        // Saved first; startNextDownload saves again when it finds a QUEUED entry.
        startNextDownload()

        Log.i("DownloadQueueManager", "✅ Download completed, starting next")
        AppLogHolder.logger?.sendLog("INFO", "DownloadQueueManager", "✅ Download completed, starting next", null)
    }

    /**
     * Called when a download fails - mark as failed but continue queue
     */
    fun onDownloadFailed(workId: String) {
        val updated = queueState.value.toMutableList()
        val index = updated.indexOfFirst { it.workId == workId }

        if (index != -1) {
            // The entry stays listed as FAILED, so startNextDownload, which looks only for QUEUED,
            // skips it.
            updated[index] = updated[index].copyWithStatus(DownloadStatus.FAILED)
        }

        queueState.value = updated
        if (activeState.value?.workId == workId) {
            activeState.value = null
        }

        persistState()
        startNextDownload()

        Log.e("DownloadQueueManager", "❌ Download failed, starting next")
        AppLogHolder.logger?.sendLog("ERROR", "DownloadQueueManager", "❌ Download failed, starting next", null)
    }

    private fun persistState() {
        // The format init reads back: entries joined by "|||", and the active entry serialized
        // alone or an empty string when null.
        val queueStr = queueState.value.joinToString("|||", transform = QueuedDownloadSerializer)
        val activeStr = activeState.value?.let { it.serialize() } ?: ""

        prefs.edit().apply {
            putString("queued_downloads", queueStr)
            putString("active_download", activeStr)
            // apply() updates the preferences in memory at once and writes to disk in the
            // background.
            apply()
        }
    }

    /**
     * Start the next download in queue (one at a time)
     */
    fun startNextDownload() {
        val queue = queueState.value.toMutableList()

        // Scans in list order, e.g. [FAILED a, QUEUED b, QUEUED c] picks b; with no QUEUED entry,
        // activeState is cleared and nothing is enqueued.
        val item = queue.firstOrNull { it.status == DownloadStatus.QUEUED } ?: run {
            Log.i("DownloadQueueManager", "✅ Queue empty, no more downloads")
            AppLogHolder.logger?.sendLog("INFO", "DownloadQueueManager", "✅ Queue empty, no more downloads", null)
            activeState.value = null
            return
        }

        val updated = item.copyWithStatus(DownloadStatus.DOWNLOADING)
        activeState.value = updated

        // Finds the entry again by workId to swap in its DOWNLOADING copy before saving.
        val index = queue.indexOfFirst { it.workId == item.workId }
        if (index != -1) {
            queue[index] = updated
            queueState.value = queue
            persistState()
        }

        // wifiOnly requires an unmetered network; otherwise any connection will do.
        val networkType = if (updated.wifiOnly) NetworkType.UNMETERED else NetworkType.CONNECTED

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(networkType)
            .setRequiresStorageNotLow(true)
            .build()

        val inputData = Data.Builder()
            .putInt("surah_id", updated.surahId)
            .putString("surah_name", updated.surahName)
            .putString("surah_url", updated.surahUrl)
            .putString("reciter_name", updated.reciterName)
            .putString("surah_name_ar", updated.surahNameAr)
            .putString("reciter_image_url", updated.reciterImageUrl)
            .build()

        // setId reuses the entry's workId, so cancelDownload and the callbacks address this
        // request by the same id; linear backoff waits 10, 20, then 30 seconds across retries.
        val workRequest = OneTimeWorkRequest.Builder(SurahDownloadWorker::class.java)
            .setConstraints(constraints)
            .setInputData(inputData)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .addTag("download_${updated.surahId}")
            .setId(UUID.fromString(updated.workId))
            .build()

        workManager.enqueue(workRequest)
        Log.i("DownloadQueueManager", "▶️ Starting download: ${updated.surahName}")
        AppLogHolder.logger?.sendLog("INFO", "DownloadQueueManager", "▶️ Starting download: ${updated.surahName}", null)
    }
}
