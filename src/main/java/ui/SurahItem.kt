package ui

import com.evtadex.domain.model.DownloadState

/** UI model of one surah row. */
data class SurahItem(
    val number: Int,
    val nameAr: String,
    val nameEn: String,
    val isFavourite: Boolean,
    val isCurrentPlaying: Boolean,
    val downloadState: DownloadState,
    val ayatCount: Int,
)
