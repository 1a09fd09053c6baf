/*
 * Two composable overloads: one draws the 24dp toggle icon whose image and description follow
 * state.isToggled, and the other hands a download, its size in bytes and the pause/resume and
 * cancel callbacks straight to DownloadRow.
 */
package app.download.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.screens.DownloadRow
import app.download.state.SurahRowState
import com.evtadex.domain.model.Download

/**
 * Icon of the toggle button, and the download row.
 */
object DownloadProgressLambda {
    @Composable
    operator fun invoke(state: SurahRowState, activeText: String, idleText: String, tint: Color) {
        // activeText describes the icon when toggled and idleText when not, while the tint stays
        // the same in both states.
        Icon(
            imageVector = if (state.isToggled) v4.f_2.u() else x0.c_2.A(),
            contentDescription = if (state.isToggled) activeText else idleText,
            modifier = Modifier.size(24.dp),
            tint = tint
        )
    }

    @Composable
    operator fun invoke(download: Download, sizeBytes: Long, onPauseResume: () -> Unit, onCancel: () -> Unit) {
        DownloadRow(download, sizeBytes, onPauseResume, onCancel)
    }
}
