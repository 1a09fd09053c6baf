package player

import androidx.compose.runtime.Composable
import com.evtadex.domain.model.DownloadState
import com.evtadex.domain.model.Surah

/**
 * The full player under the names AppSurfaceContent passes; the tree's full player
 * (app.downloads.ui.SurahRow) draws it. Its loop button (lit while looping) is repeat, its queue
 * button (lit above index 0) is shuffle.
 */
@Composable
fun SurahRow(
    surahName: Surah,
    isPlaying: Boolean,
    currentPosition: Long,
    totalDuration: Long,
    onPlayPause: () -> Unit,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
    onDownload: (Surah) -> Unit,
    onDeleteDownload: (Surah) -> Unit,
    onSeek: (Long) -> Unit,
    onShuffleToggle: () -> Unit,
    onRepeatToggle: () -> Unit,
    isShuffleEnabled: Boolean,
    repeatMode: Int,
    downloadStatus: DownloadState,
    onCollapse: () -> Unit
) {
    app.downloads.ui.SurahRow(
        surah = surahName,
        isPlaying = isPlaying,
        progress = currentPosition,
        duration = totalDuration,
        onPlayPause = onPlayPause,
        onNext = onNext,
        onPrevious = onPrevious,
        onSeekTo = onSeek,
        onDownload = onDownload,
        onRemove = onDeleteDownload,
        onToggleFavorite = onRepeatToggle,
        isFavorite = repeatMode != 0,
        onVolumeClick = onShuffleToggle,
        volumeSteps = if (isShuffleEnabled) 1 else 0,
        downloadState = downloadStatus,
        onCollapse = onCollapse
    )
}
