/*
 * Reports a playback to the remote API, sending the session id in the title field. Any Exception
 * is caught, logged to Logcat and to the optional remote logger, and not rethrown, so a failed
 * report never reaches the caller.
 */
package app.database

import android.util.Log
import app.logging.AppLogHolder
import com.evtadex.api.TrackPlaybackRequest

object TrackPlaybackRemote {
    suspend fun track(
        repository: EvtaDexRepository,
        surahNumber: Int,
        reciterName: String,
        sessionId: String
    ) {
        try {
            repository.apiService.trackPlayback(
                TrackPlaybackRequest(
                    surah_number = surahNumber,
                    reciter = reciterName,
                    title = sessionId
                )
            )
        } catch (e: Exception) {
            Log.e("EvtaDexRepository", "Failed to track playback remote", e)
            // Skipped when no remote logger is set.
            AppLogHolder.remoteLogger?.sendLog("ERROR", "EvtaDexRepository", "Failed to track playback remote", e)
        }
    }
}
