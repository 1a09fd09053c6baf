/*
 * Takes two DAOs from the database once, at construction, and keeps the API service. Saving
 * progress delegates to PlaybackProgressSave with this repository, and history goes through the
 * insert helper.
 */
package app.database

import com.evtadex.api.ApiService
import com.evtadex.database.EvtaDexDatabase
import com.evtadex.domain.model.Surah

/**
 * Listening statistics: history and progress in the database, plays reported to the backend.
 */
class EvtaDexRepository(
    database: EvtaDexDatabase,
    val apiService: ApiService
) {
    val listeningHistoryHolder: ListeningHistoryDao = database.getListeningHistoryDao()
    val roomHolder: PlaybackProgressDao = database.getPlaybackProgressDao()

    suspend fun savePlaybackProgress(surah: Surah, positionMs: Long, durationMs: Long) =
        PlaybackProgressSave.save(surah, positionMs, durationMs, this)

    suspend fun addListeningHistory(surah: Surah, listenedMs: Long) = insert(surah, listenedMs)
}
