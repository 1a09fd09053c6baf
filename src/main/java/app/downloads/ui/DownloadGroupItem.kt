/*
 * Renders one row of a reciter's download list for a lazy list. It takes the download at the given
 * index, shows it with play and delete callbacks bound to that download, and adds an 8 dp gap
 * below.
 */
package app.downloads.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.download.ui.DownloadItem
import com.evtadex.domain.model.Download

class DownloadGroupItem(
    val downloads: List<Download>,
    val textColor: Color,
    val onPlayClick: (Download) -> Unit,
    val onDeleteClick: (Download) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must lie within downloads; the list builder passes downloads.size as the item
        // count.
        val download = downloads[index]
        // remember keyed on each callback and the download hands DownloadItem the same bound
        // lambdas across recompositions.
        DownloadItem(
            download = download,
            textColor = textColor,
            onPlayClick = remember(onPlayClick, download) { { onPlayClick(download) } },
            onDeleteClick = remember(onDeleteClick, download) { { onDeleteClick(download) } },
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}
