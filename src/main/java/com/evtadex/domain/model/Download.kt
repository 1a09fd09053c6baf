package com.evtadex.domain.model

/**
 * Represents a downloaded surah
 */
data class Download(
    val surah: Surah,
    val filePath: String,
    val fileSize: Long,
    val downloadedAt: Long,
    val isComplete: Boolean = true
)
