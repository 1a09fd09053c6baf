package app.downloads.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.evtadex.domain.model.DownloadState
import com.evtadex.domain.model.Surah

/**
 * The full player under the names SurahDetailScreen passes; the tree's full player (the SurahRow in
 * FenleTixScreenKt) draws it. That player takes its colours from the theme and has no volume or
 * surah picker, and this caller gives it no position, duration, previous or collapse action, so
 * titleColor, subtitleColor, onVolumeChange and onSurahSelect reach nothing. Its loop button and
 * index tint are fed through isFavorite and volumeSteps.
 */
@Composable
fun SurahRow(
    surah: Surah,
    isPlaying: Boolean,
    titleColor: Color,
    subtitleColor: Color,
    onPlayClick: () -> Unit,
    onPauseClick: () -> Unit,
    onNextClick: () -> Unit,
    onSeekChange: (Float) -> Unit,
    onVolumeChange: (Float) -> Unit,
    onSurahSelect: (Surah) -> Unit,
    onDownloadClick: () -> Unit,
    onDeleteClick: () -> Unit,
    isRepeat: Boolean,
    currentIndex: Int,
    downloadState: DownloadState
) = SurahRow(
    surah = surah,
    isPlaying = isPlaying,
    progress = 0L,
    duration = 0L,
    onPlayPause = if (isPlaying) onPauseClick else onPlayClick,
    onNext = onNextClick,
    onPrevious = {},
    onSeekTo = { onSeekChange(it.toFloat()) },
    onDownload = { onDownloadClick() },
    onRemove = { onDeleteClick() },
    isFavorite = isRepeat,
    volumeSteps = currentIndex,
    downloadState = downloadState,
    onCollapse = {}
)
