package com.evtadex.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by a string id, so there is one progress row per id.
 */
@Entity(tableName = "playback_progress")
data class PlaybackProgress(
    @PrimaryKey
    val id: String,
    val surahNumber: Int,
    val surahNameEn: String,
    val surahNameAr: String,
    val reciterName: String,
    val audioUrl: String,
    val position: Long,
    val duration: Long,
    val updatedAt: Long,
    val isCompleted: Boolean
)
