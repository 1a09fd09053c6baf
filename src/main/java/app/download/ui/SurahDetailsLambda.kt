/*
 * Lays out a surah row's three action controls in a row spaced 8dp apart: a 32dp primary button,
 * the download state button and a 48dp toggle button. All three share the same state, haptic
 * feedback and callbacks, and the many label and tint parameters are only routed to the icon and
 * click lambdas.
 */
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
        state: SurahRowState,
        hapticFeedback: HapticFeedback,
        callbacks: SurahRowCallbacks,
        surahName: String,
        arabicName: String,
        englishName: String,
        translation: String,
        activeTint: Color,
        idleTint: Color,
        playLabel: String,
        pauseLabel: String,
        stopLabel: String,
        downloadLabel: String,
        deleteLabel: String,
        toggleTint: Color
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // surahName is reported after the primary action when the row is active, and
            // arabicName when it is idle.
            IconButton(
                onClick = DownloadButtonLambda(hapticFeedback, callbacks, state, surahName, arabicName, 0),
                modifier = Modifier.size(32.dp)
            ) {
                // englishName and translation are the icon's descriptions, and activeTint and
                // idleTint its tints.
                DownloadStatusLambda(state, englishName, translation, activeTint, idleTint)
            }
            // SurahActionLambda id 0 gives haptic feedback, calls onDownload and posts playLabel
            // only while the download state is Idle.
            DownloadStateButton(
                state.downloadState,
                SurahActionLambda(hapticFeedback, callbacks, state, playLabel, 0),
                null,
                32.dp,
                18.dp
            )
            // After a toggle, pauseLabel is reported for a Completed download and stopLabel
            // otherwise; nothing is reported when the state reads toggled.
            IconButton(
                onClick = DownloadButtonLambda(hapticFeedback, callbacks, state, pauseLabel, stopLabel, 1),
                modifier = Modifier.size(48.dp)
            ) {
                DownloadProgressLambda(state, downloadLabel, deleteLabel, toggleTint)
            }
        }
    }
}
