package app.download.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.downloads.ui.DownloadsStateContent
import app.theme.AppThemeLocals
import app.theme.body
import app.theme.caption
import com.evtadex.R
import com.evtadex.domain.model.Download
import downloads.DownloadsState

/** The downloads tab's body for [state], in the theme's text colour (DownloadsStateContent). */
@Composable
fun DownloadsContent(
    state: DownloadsState,
    onPlayClick: (Download) -> Unit,
    onDeleteClick: (Download) -> Unit,
    onItemClick: () -> Unit,
    onAction: (Any?) -> Unit,
) {
    DownloadsStateContent(state, AppThemeLocals.colors.current.textPrimary, onItemClick, onPlayClick, onDeleteClick)
        .invoke(Modifier)
}

/** One downloaded surah: its names and size, a play and a delete button. */
@Composable
fun DownloadItem(download: Download, textColor: Color, onPlayClick: () -> Unit, onDeleteClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(download.surah.nameAr, color = textColor, style = AppThemeLocals.typography.current.body)
            Text(
                download.surah.nameEn + " · " + android.text.format.Formatter.formatShortFileSize(
                    androidx.compose.ui.platform.LocalContext.current, download.fileSize,
                ),
                color = AppThemeLocals.colors.current.textSecondary,
                style = AppThemeLocals.typography.current.caption,
            )
        }
        IconButton(onClick = onPlayClick) {
            Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = textColor)
        }
        IconButton(onClick = onDeleteClick) {
            Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.cd_delete), tint = textColor)
        }
    }
}
