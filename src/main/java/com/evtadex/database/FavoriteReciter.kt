package com.evtadex.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Favorite reciter entity for Room database
 */
@Entity(tableName = "favorite_reciters")
data class FavoriteReciter(
    @PrimaryKey
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val nameAr: String?,
    @JvmField val imageUrl: String?,
    @JvmField val surahCount: Int,
    @JvmField val timestamp: Long
)
