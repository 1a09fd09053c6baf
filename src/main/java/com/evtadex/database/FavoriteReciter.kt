package com.evtadex.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Favorite reciter entity for Room database
 */
@Entity(tableName = "favorite_reciters")
data class FavoriteReciter(
    @PrimaryKey
    val id: Int,
    val name: String,
    val nameAr: String?,
    val imageUrl: String?,
    val surahCount: Int,
    val timestamp: Long
)
