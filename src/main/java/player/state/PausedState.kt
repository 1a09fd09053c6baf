package player.state

import com.evtadex.domain.model.DownloadState
import com.evtadex.domain.model.Surah

/**
 * يمثل حالة الإيقاف المؤقت.
 */
data class PausedState(
    val currentSurah: Surah,
    val currentPosition: Long,
    val duration: Long,
    val isShuffleEnabled: Boolean,
    val repeatMode: Int,
    val downloadState: DownloadState
) : PlayerState()
