package com.evtadex.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Favorite surah entity for Room database
 */
@Entity(tableName = "favorite_surahs")
data class FavoriteSurah(
    @PrimaryKey
    @JvmField val audioUrl: String,
    @JvmField val surahNumber: Int,
    @JvmField val nameEn: String,
    @JvmField val nameAr: String,
    @JvmField val reciterName: String,
    @JvmField val reciterImageUrl: String?,
    @JvmField val timestamp: Long
)
