package com.evtadex.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Favorite surah entity for Room database
 */
@Entity(tableName = "favorite_surahs")
data class FavoriteSurah(
    @PrimaryKey
    val audioUrl: String,
    val surahNumber: Int,
    val nameEn: String,
    val nameAr: String,
    val reciterName: String,
    val reciterImageUrl: String?,
    val timestamp: Long
)
