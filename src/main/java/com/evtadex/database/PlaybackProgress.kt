/*
 * Room row storing how far one track has been played (position against duration), when that was
 * last updated and whether it finished, keyed by a string id.
 */
package com.evtadex.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "playback_progress")
data class PlaybackProgress(
    @PrimaryKey
    @JvmField val id: String,
    @JvmField val surahNumber: Int,
    @JvmField val surahNameEn: String,
    @JvmField val surahNameAr: String,
    @JvmField val reciterName: String,
    @JvmField val audioUrl: String,
    @JvmField val position: Long,
    @JvmField val duration: Long,
    @JvmField val updatedAt: Long,
    @JvmField val isCompleted: Boolean
)
