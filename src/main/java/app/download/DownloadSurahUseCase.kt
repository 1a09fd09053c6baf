/*
 * Logs a surah download request to the platform log and the app logger, then passes the surah's
 * fields, reciter name and Wi-Fi flag to the coordinator and returns the string it gives back.
 */
package app.download

import android.util.Log
import app.browse.DownloadCoordinator
import app.logging.AppLogHolder
import com.evtadex.domain.model.Surah

class DownloadSurahUseCase(
    val downloadCoordinator: DownloadCoordinator
) {
    fun enqueue(surah: Surah, reciterName: String, wifiOnly: Boolean): String {
        val message = "📥 Enqueuing download: ${surah.nameEn} by $reciterName (WiFi only: $wifiOnly)"
        Log.i(TAG, message)
        // When no logger is held, ?. skips this call, but the platform log line above is still
        // written.
        AppLogHolder.logger?.sendLog("INFO", TAG, message, null)
        return downloadCoordinator.queueDownload(
            surah.number,
            surah.nameEn,
            surah.audioUrl,
            surah.nameAr,
            reciterName,
            surah.reciterImageUrl,
            wifiOnly
        )
    }

    companion object {
        private const val TAG = "DownloadSurahUseCase"
    }
}
