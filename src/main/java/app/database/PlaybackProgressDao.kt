package app.database

import com.evtadex.database.PlaybackProgress

interface PlaybackProgressDao {
    suspend fun saveProgress(progress: PlaybackProgress)

    /** Marks the progress row with this id as completed. */
    suspend fun write(id: String)
}
