/*
 * Thin wrapper that hands the surah, playback flags, colors, callbacks, repeat flag, current index
 * and download state to SurahRow under the same names; no value is changed on the way and no state
 * is kept here.
 */
package app.downloads.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.evtadex.domain.model.DownloadState
import com.evtadex.domain.model.Surah

@Composable
fun SurahDetailScreen(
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
    downloadState: DownloadState,
    onBackClick: () -> Unit = {}
) {
    // Every argument is passed by name, so this call keeps compiling only while SurahRow keeps
    // these parameter names and types.
    SurahRow(
        surah = surah,
        isPlaying = isPlaying,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        onPlayClick = onPlayClick,
        onPauseClick = onPauseClick,
        onNextClick = onNextClick,
        onSeekChange = onSeekChange,
        onVolumeChange = onVolumeChange,
        onSurahSelect = onSurahSelect,
        onDownloadClick = onDownloadClick,
        onDeleteClick = onDeleteClick,
        isRepeat = isRepeat,
        currentIndex = currentIndex,
        downloadState = downloadState
    )
}
