package fenletix

import com.evtadex.domain.model.DownloadState
import com.evtadex.domain.model.Surah
import ui.SurahItem

/**
 * Converts the domain Surah list to SurahItem (UI model).
 */
internal fun mapSurahItems(
    surahs: List<Surah>,
    favouriteSurahIds: Set<Int>,
    currentPlayingUrl: String?,
    isPlaying: Boolean,
    downloadStates: Map<Int, DownloadState>,
): List<SurahItem> = surahs.map { surah ->
    SurahItem(
        number = surah.number,
        nameAr = surah.nameAr,
        nameEn = surah.nameEn,
        isFavourite = surah.number in favouriteSurahIds,
        isCurrentPlaying = isPlaying && currentPlayingUrl == surah.audioUrl,
        downloadState = downloadStates[surah.number] ?: DownloadState.Idle,
        ayatCount = surah.ayatCount,
    )
}
