/*
 * Downloads one surah's audio file as a background WorkManager job that runs in the foreground
 * with a progress notification. doWork reads the surah and reciter fields from inputData and saves
 * a Surah record through the repository. It then creates the notification channel, enters the
 * foreground and streams the URL into a file under the app's external music directory. On success
 * it writes lookup entries to the "downloads" SharedPreferences. Every exit path of doWork reports
 * the outcome once to DownloadQueueManager, keyed by this work's id.
 */
package com.evtadex.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.browse.DownloadQueueManager
import app.data.repository.SurahCacheRepositoryImpl
import com.evtadex.R
import com.evtadex.domain.model.Surah
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.AppLogHolder
import domain.DownloadRepository
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.regex.Pattern

@HiltWorker
class SurahDownloadWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val params: WorkerParameters,
    private val downloadRepository: DownloadRepository,
    private val queueManager: DownloadQueueManager
) : CoroutineWorker(context, params) {

    /**
     * Runs on the IO dispatcher because both the network read and the file write block. The
     * WorkManager id string is the key the queue manager uses to match this job.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val workId = id.toString()
        
        // The try covers every step, including the cast of downloadRepository to
        // SurahCacheRepositoryImpl. If that cast or any later step throws, the catch reports
        // failure to the queue manager.
        try {
            // A missing id falls back to 0 and missing names fall back to empty strings. Only a
            // missing URL aborts the job.
            val surahId = inputData.getInt(KEY_SURAH_ID, 0)
            val surahName = inputData.getString(KEY_SURAH_NAME) ?: ""
            val surahUrl = inputData.getString(KEY_SURAH_URL)

            if (surahUrl == null) {
                Log.e(TAG, "\u274c Missing surah URL")
                AppLogHolder.logger?.sendLog("ERROR", TAG, "\u274c Missing surah URL", null)
                notifyQueueManager(workId, false)
                return@withContext Result.failure()
            }

            val reciterName = inputData.getString(KEY_RECITER_NAME) ?: ""

            // Log download start with full context
            val reciterImageUrl = inputData.getString("reciter_image_url")
            Log.i(TAG, "\ud83c\udfb5 Starting download: $surahName by $reciterName (ID: $surahId)")
            AppLogHolder.logger?.sendLog("INFO", TAG, "\ud83c\udfb5 Starting download: $surahName by $reciterName (ID: $surahId)", null)

            // Create a Surah object with all the necessary data
            val surah = Surah(
                number = surahId,
                nameEn = surahName,
                nameAr = inputData.getString("surah_name_ar") ?: "",
                ayatCount = 0,
                audioUrl = surahUrl,
                reciterName = reciterName,
                reciterImageUrl = reciterImageUrl,
                isFavorite = false,
                isCached = false,
                isDownloaded = false
            )

            // Save metadata with full information
            (downloadRepository as SurahCacheRepositoryImpl).saveSurahMetadata(surah)

            // Create notification channel
            createNotificationChannel()

            // Set initial foreground info
            setForeground(createForegroundInfo(surahName, 0))

            // Perform the actual download
            val success = downloadFile(surahUrl, surahId, surahName, reciterName)
            
            // If updateDownloadMetadata throws, the queue manager has not yet been told of
            // success, so the catch reports one failure instead.
            if (success) {
                Log.i(TAG, "\u2705 Download completed: $surahName")
                AppLogHolder.logger?.sendLog("INFO", TAG, "\u2705 Download completed: $surahName", null)
                // Update download metadata in SharedPreferences
                updateDownloadMetadata(surahId, surahName, reciterName)
                notifyQueueManager(workId, true)
                Result.success()
            } else {
                Log.e(TAG, "\u274c Download failed: $surahName")
                AppLogHolder.logger?.sendLog("ERROR", TAG, "\u274c Download failed: $surahName", null)
                notifyQueueManager(workId, false)
                Result.failure()
            }
        } catch (e: Exception) {
            Log.e(TAG, "\ud83d\udca5 Download error", e)
            AppLogHolder.logger?.sendLog("ERROR", TAG, "\ud83d\udca5 Download error", e)
            notifyQueueManager(workId, false)
            Result.failure()
        }
    }

    private suspend fun downloadFile(
        url: String,
        surahId: Int,
        surahName: String,
        reciterName: String
    ): Boolean {
        try {
            val connection = URL(url).openConnection()
            connection.connect()
            // This is -1 when the server sends no length, and then the progress updates below are
            // skipped.
            val fileLength = connection.contentLength
            
            val input = connection.getInputStream()
            
            // Create file in app's private directory
            val cacheDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
            // Files land in a "QuranAudio" subfolder, created on first use with mkdirs.
            val audioDir = File(cacheDir, "QuranAudio")
            if (!audioDir.exists()) {
                audioDir.mkdirs()
            }
            
            // Every character outside ASCII letters and digits becomes "_". For example, id 1,
            // "Al-Fatiha" and "Abdul Basit" give "1_Al_Fatiha_Abdul_Basit.mp3", and an Arabic-only
            // name turns entirely into underscores.
            val sanitizedSurahName = surahName.replace(Pattern.compile("[^a-zA-Z0-9]").toRegex(), "_")
            val sanitizedReciterName = reciterName.replace(Pattern.compile("[^a-zA-Z0-9]").toRegex(), "_")
            val fileName = "${surahId}_${sanitizedSurahName}_${sanitizedReciterName}.mp3"
            val file = File(audioDir, fileName)
            
            val output = FileOutputStream(file)
            
            // Kotlin's DEFAULT_BUFFER_SIZE is 8 KiB, so progress is recomputed once per chunk
            // read.
            val data = ByteArray(DEFAULT_BUFFER_SIZE)
            var total: Long = 0
            var count: Int
            
            while (input.read(data).also { count = it } != -1) {
                // Check if work was cancelled
                if (isStopped) {
                    // When WorkManager stops the job, both streams are closed and the partial file
                    // is deleted. Returning false then makes doWork report failure.
                    input.close()
                    output.close()
                    if (file.exists()) {
                        file.delete()
                    }
                    return false
                }
                
                total += count.toLong()
                output.write(data, 0, count)
                
                // Update progress
                if (fileLength > 0) {
                    // total is a Long, so the product is computed without Int overflow. For
                    // example, 500,000 of 2,000,000 bytes gives 100 * 500000 / 2000000 = 25.
                    val progress = (100 * total / fileLength).toInt()
                    setProgressAsync(workDataOf(PROGRESS to progress))
                    setForeground(createForegroundInfo(surahName, progress))
                }
            }
            
            // Data is flushed and the file closed before true is returned, so the file is complete
            // when success is reported.
            output.flush()
            output.close()
            input.close()
            
            return true
        } catch (e: Exception) {
            Log.e(TAG, "Error downloading file", e)
            AppLogHolder.logger?.sendLog("ERROR", TAG, "Error downloading file", e)
            return false
        }
    }

    /**
     * Builds an ongoing notification with a determinate 0 to 100 bar. Because NOTIFICATION_ID
     * never changes, each call replaces the previous notification instead of adding a new one.
     */
    private fun createForegroundInfo(surahName: String, progress: Int): ForegroundInfo {
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(context.getString(R.string.notification_downloading_surah))
            .setContentText(context.getString(R.string.progress_format, surahName, progress))
            .setSmallIcon(R.drawable.ic_download)
            .setProgress(100, progress, false)
            .setOngoing(true)
            .build()

        // From Android Q the foreground type has to be given, and the data-sync type is declared
        // here. Older versions take only the id and notification.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification)
        }
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from Android O. Low importance shows the download
        // notification without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.channel_downloads),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = context.getString(R.string.channel_downloads_desc)
            }

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
    
    /**
     * Rebuilds the same id_name_reciter.mp3 shape that downloadFile writes, as a bare file name
     * without the directory. updateDownloadMetadata uses it.
     */
    private fun generateFileName(surahId: Int, surahName: String, reciterName: String): String {
        val sanitizedSurahName = surahName.replace(Pattern.compile("[[^a-zA-Z0-9]]").toRegex(), "_")
        val sanitizedReciterName = reciterName.replace(Pattern.compile("[[^a-zA-Z0-9]]").toRegex(), "_")
        return "${surahId}_${sanitizedSurahName}_${sanitizedReciterName}.mp3"
    }
    
    /**
     * Every entry is keyed by the surah URL: the URL itself maps to the negated current time, and
     * suffixed keys hold the file name, surah name, number and reciter.
     */
    private fun updateDownloadMetadata(surahId: Int, surahName: String, reciterName: String) {
        val prefs = context.getSharedPreferences("downloads", Context.MODE_PRIVATE)
        // Exits without writing anything if the URL is absent. doWork has already rejected that
        // case before this is called.
        val surahUrl = inputData.getString(KEY_SURAH_URL) ?: return
        
        prefs.edit().apply {
            putLong(surahUrl, -System.currentTimeMillis())
            putString("${surahUrl}_path", generateFileName(surahId, surahName, reciterName))
            putString("${surahUrl}_name", surahName)
            putInt("${surahUrl}_number", surahId)
            putString("${surahUrl}_reciter", reciterName)
            apply()
        }
    }

    /**
     * Exceptions from the queue manager are caught and only logged, so they never change the
     * Result that doWork returns.
     */
    private fun notifyQueueManager(workId: String, success: Boolean) {
        try {
            if (success) {
                queueManager.onDownloadCompleted(workId)
            } else {
                queueManager.onDownloadFailed(workId)
            }
            Log.i(TAG, "\ud83d\udce2 Notified queue manager: workId=$workId, success=$success")
            AppLogHolder.logger?.sendLog("INFO", TAG, "\ud83d\udce2 Notified queue manager: workId=$workId, success=$success", null)
        } catch (e: Exception) {
            Log.e(TAG, "Error notifying queue manager", e)
            AppLogHolder.logger?.sendLog("ERROR", TAG, "Error notifying queue manager", e)
        }
    }

    /**
     * Input keys shared with whoever enqueues this worker. PROGRESS is the key under which
     * setProgressAsync publishes the 0 to 100 percentage.
     */
    companion object {
        private const val TAG = "SurahDownloadWorker"
        const val KEY_SURAH_ID = "surah_id"
        const val KEY_SURAH_NAME = "surah_name"
        const val KEY_SURAH_URL = "surah_url"
        const val KEY_RECITER_NAME = "reciter_name"
        const val KEY_RECITER_ID = "reciter_id"
        const val PROGRESS = "progress"
        const val CHANNEL_ID = "surah_downloads"
        const val NOTIFICATION_ID = 1001
    }
}
