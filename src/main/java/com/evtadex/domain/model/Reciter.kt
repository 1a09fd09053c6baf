package com.evtadex.domain.model

/**
 * Represents a Quran reciter
 */
data class Reciter(
    val id: Int,
    val name: String,
    val nameAr: String?,
    val imageUrl: String?,
    val surahCount: Int = 0,
    val isFavorite: Boolean = false
)
