package app.download.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import app.download.state.SurahRowCallbacks
import app.download.state.SurahRowState

/**
 * Row of action buttons of a surah row: primary action, download and toggle.
 */
object SurahDetailsLambda {
    @Composable
    operator fun invoke(
        viewModelState: SurahRowState,
        hapticFeedback: HapticFeedback,
        callbacks: SurahRowCallbacks,
        surahName: String,
        arabicName: String,
        englishName: String,
        translation: String,
        startSize: Color,
        endSize: Color,
        playLabel: String,
        pauseLabel: String,
        stopLabel: String,
        downloadLabel: String,
        deleteLabel: String,
        totalSize: Color
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Kind 0 sends surahName while active and arabicName while idle, after a long-press
            // haptic.
            IconButton(
                onClick = DownloadButtonLambda(hapticFeedback, callbacks, viewModelState, surahName, arabicName, 0),
                modifier = Modifier.size(32.dp)
            ) {
                // englishName and translation are the icon's descriptions, and startSize and
                // endSize its tints.
                DownloadStatusLambda(viewModelState, englishName, translation, startSize, endSize)
            }
            // Action id 0 sends playLabel only if the state is Idle after onDownload has run.
            DownloadStateButton(
                viewModelState.downloadState,
                SurahActionLambda(hapticFeedback, callbacks, viewModelState, playLabel, 0),
                null,
                32.dp,
                18.dp
            )
            // Kind 1 sends pauseLabel once completed, stopLabel otherwise, and nothing while
            // toggled. This button is 48dp, the other two 32dp.
            IconButton(
                onClick = DownloadButtonLambda(hapticFeedback, callbacks, viewModelState, pauseLabel, stopLabel, 1),
                modifier = Modifier.size(48.dp)
            ) {
                DownloadProgressLambda(viewModelState, downloadLabel, deleteLabel, totalSize)
            }
        }
    }
}
