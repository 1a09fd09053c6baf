/*
 * Runs loadReciters under a 15-second withTimeout; any exception, including the timeout, is logged
 * to Logcat and to the optional app logger, and is not rethrown.
 */
package app.browse

import android.util.Log

import com.evtadex.service.QuranMediaBrowserService

import kotlinx.coroutines.withTimeout

import app.logging.AppLogHolder

internal suspend fun QuranMediaBrowserService.fetchRecitersRemote() {
    try {
        withTimeout(15000L) {
            loadReciters(this)
        }
    } catch (e: Exception) {
        val message = "💥 Failed to load remote reciters: ${e.message}"
        Log.e("QuranMediaService", message, e)
        AppLogHolder.logger?.log("ERROR", "QuranMediaService", message, e)
    }
}
