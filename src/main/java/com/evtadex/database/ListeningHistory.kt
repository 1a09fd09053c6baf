/*
 * Room row for one listening event, storing which surah and reciter were played, when, and for how
 * long; the id defaults to 0 so Room generates it on insert.
 */
package com.evtadex.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "listening_history")
data class ListeningHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @JvmField val surahNumber: Int,
    @JvmField val surahNameEn: String,
    @JvmField val surahNameAr: String,
    @JvmField val reciterName: String,
    @JvmField val audioUrl: String,
    @JvmField val playedAt: Long,
    @JvmField val listenedDuration: Long
)
