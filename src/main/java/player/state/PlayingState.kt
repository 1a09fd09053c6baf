package player.state

import com.evtadex.domain.model.DownloadState
import com.evtadex.domain.model.Surah

/**
 * يمثل حالة التشغيل الحالية.
 */
data class PlayingState(
    val currentSurah: Surah,
    val playlist: List<Surah> = emptyList(),
    val currentPosition: Long,
    val duration: Long,
    val isPlaying: Boolean,
    val isShuffleEnabled: Boolean,
    val repeatMode: Int,
    val downloadState: DownloadState
) : PlayerState()
