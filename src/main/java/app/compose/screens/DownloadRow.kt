/*
 * Draws one row of the downloads list: the surah's English name and a readable size on the left,
 * with pause/resume and cancel icon buttons on the right. Both taps go straight to the caller's
 * callbacks.
 */
package app.compose.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.text.format.Formatter
import app.theme.AppThemeLocals
import com.evtadex.R
import com.evtadex.domain.model.Download

/** Row of a running download: surah name and size, with pause/resume and cancel buttons. */
@Composable
fun DownloadRow(download: Download, sizeBytes: Long, onPauseResume: () -> Unit, onCancel: () -> Unit) {
    // The colours come from a composition local, so the row recomposes when the theme's palette
    // changes.
    val colors = AppThemeLocals.colors.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight(1f), the text column takes the width the two icon buttons leave, which
        // pushes the buttons to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = download.surah.nameEn, color = colors.textPrimary)
            // The byte count is formatted for the current context's locale as a short size with
            // units.
            Text(text = Formatter.formatShortFileSize(LocalContext.current, sizeBytes), color = colors.textSecondary)
        }
        IconButton(onClick = onPauseResume) {
            // The icon is Pause in every state, and its description uses the paused-download
            // string.
            Icon(Icons.Filled.Pause, contentDescription = stringResource(R.string.cd_download_paused), tint = colors.textSecondary)
        }
        IconButton(onClick = onCancel) {
            // The cancel button is described to accessibility services with the delete string.
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.cd_delete), tint = colors.textSecondary)
        }
    }
}
