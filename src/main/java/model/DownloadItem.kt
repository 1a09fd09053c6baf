package model

import com.evtadex.domain.model.DownloadState
import com.evtadex.domain.model.Surah

/** One surah row of the reciter screen: the surah with its download and playing state. */
data class DownloadItem(
    val surah: Surah,
    val dateAdded: Long = 0L,
    val isDownloading: Boolean = false,
    val isPlaying: Boolean = false,
    val downloadState: DownloadState = if (surah.isDownloaded) DownloadState.Completed else DownloadState.Idle,
) {
    val surahNumber: Int get() = surah.number
    val number: Int get() = surah.number
    val name: String get() = surah.nameEn
    val isFavorite: Boolean get() = surah.isFavorite
    val isDownloaded: Boolean get() = surah.isDownloaded || downloadState is DownloadState.Completed
}
