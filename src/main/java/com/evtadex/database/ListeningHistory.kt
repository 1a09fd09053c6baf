package com.evtadex.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each play adds a new row; an id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "listening_history")
data class ListeningHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val surahNumber: Int,
    val surahNameEn: String,
    val surahNameAr: String,
    val reciterName: String,
    val audioUrl: String,
    val playedAt: Long,
    val listenedDuration: Long
)
