/*
 * Lays out the surah detail screen in a Scaffold, with a top bar carrying the collapse callback
 * and a body that receives the playback state and callbacks. Also formats millisecond times as
 * minutes and seconds. Colors come from the app theme's composition local, so the screen follows
 * whatever palette the enclosing theme supplies.
 */
package app.downloads.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.evtadex.domain.model.DownloadState
import com.evtadex.domain.model.Surah
import java.util.Locale
import app.theme.AppThemeLocals

/**
 * Surah player screen: a top bar with a collapse action above the player content.
 */
@Composable
fun SurahRow(
    surah: Surah,
    isPlaying: Boolean,
    progress: Long,
    duration: Long,
    onPlayPause: () -> Unit,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
    onSeekTo: (Long) -> Unit,
    onDownload: (Surah) -> Unit = {},
    onRemove: (Surah) -> Unit = {},
    onVolumeClick: () -> Unit = {},
    onToggleFavorite: () -> Unit = {},
    isFavorite: Boolean = false,
    volumeSteps: Int = 0,
    downloadState: DownloadState = DownloadState.Idle,
    onCollapse: () -> Unit
) {
    // Derived from the ambient layout direction rather than the device locale, so a surrounding
    // provider can override it.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val appThemeColors = AppThemeLocals.LocalAppColors.current
    val bgPrimary = appThemeColors.bgPrimary
    val textPrimary = appThemeColors.textPrimary
    val textSecondary = appThemeColors.textSecondary
    val accentGreen = appThemeColors.accentGreen
    val accentGold = appThemeColors.accentGold
    // Composition locals can only be read inside a composable, so haptic feedback and the context
    // are captured here and passed down as plain values.
    val haptic = LocalHapticFeedback.current
    val context = LocalContext.current

    Scaffold(
        topBar = { SurahDetailTopBar(bgPrimary, textPrimary, onCollapse) },
        containerColor = bgPrimary
    ) { padding ->
        SurahDetailContent(
            padding = padding,
            containerColor = accentGold,
            surah = surah,
            titleColor = textPrimary,
            secondaryColor = textSecondary,
            reciterColor = accentGreen,
            sliderValue = progress,
            onProgressChange = onSeekTo,
            trackDuration = duration,
            onPreviousClick = onPrevious,
            onPlayClick = onPlayPause,
            onNextClick = onNext,
            isRtl = isRtl,
            isPlaying = isPlaying,
            downloadState = downloadState,
            hapticFeedback = haptic,
            onPlaySurah = onDownload,
            context = context,
            onDeleteDownload = onRemove,
            onLoopClick = onToggleFavorite,
            isLooping = isFavorite,
            onQueueClick = onVolumeClick,
            currentIndex = volumeSteps
        )
    }
}

/**
 * Truncates to whole seconds and never rolls minutes into hours. For example, 125000 ms gives 125
 * s, so "02:05", while 3725000 ms gives 62 minutes and 5 seconds, so "62:05".
 */
fun formatDuration(ms: Long): String {
    val totalSeconds = ms / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    // Locale.US keeps the digits ASCII whatever the device locale, and %02d pads single digits
    // with a zero.
    return String.format(Locale.US, "%02d:%02d", minutes, seconds)
}
