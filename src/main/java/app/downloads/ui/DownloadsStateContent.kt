/*
 * Chooses the downloads screen body from a DownloadsState. It shows centred loading text, an
 * empty-state message, a grouped lazy list or centred error text, and any other state draws
 * nothing. For the list it groups downloads by reciter name and hands the groups, the total count
 * and the callbacks to DownloadGroupListBuilder, which emits the items.
 */
package app.downloads.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import downloads.EmptyState
import app.theme.AppThemeLocals
import app.theme.background
import app.theme.body
import app.theme.onBackground
import com.evtadex.R
import com.evtadex.domain.model.Download
import downloads.DownloadsState

class DownloadsStateContent(
    val state: DownloadsState,
    val textColor: Color,
    val onItemClick: () -> Unit,
    val onPlayClick: (Download) -> Unit,
    val onDeleteClick: (Download) -> Unit,
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        // Binding state to a local lets each is check smart-cast it, so branches can read
        // downloads and message.
        when (val state = state) {
            is downloads.Loading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = stringResource(R.string.loading),
                        color = AppThemeLocals.colors.current.onBackground,
                        style = AppThemeLocals.typography.current.body,
                    )
                }
            }
            is downloads.EmptyState -> {
                // The empty state shows a title and description and passes no action.
                EmptyState(
                    title = stringResource(R.string.no_downloads),
                    description = stringResource(R.string.no_downloads_desc),
                    action = null,
                )
            }
            is downloads.Success -> {
                // groupBy keeps reciters in first-seen order and downloads in their original order
                // within each group. For example, downloads by A, B, A give group A with two rows,
                // then group B with one.
                val groupedDownloads = state.downloads.groupBy { it.surah.reciterName }
                // The list fills the screen on the theme background and has padding only at the
                // bottom, 24 dp.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppThemeLocals.colors.current.background),
                    contentPadding = PaddingValues(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 24.dp,
                    ),
                ) {
                    // itemCount is the total across all groups, not the number of groups, and the
                    // builder runs at once on this LazyListScope.
                    DownloadGroupListBuilder(
                        groupedDownloads = groupedDownloads,
                        itemCount = state.downloads.size,
                        textColor = textColor,
                        onItemClick = onItemClick,
                        onPlayClick = onPlayClick,
                        onDeleteClick = onDeleteClick,
                    ).invoke(this)
                }
            }
            is downloads.Error -> {
                // The error text uses the passed textColor, whereas the loading text uses the
                // theme's onBackground colour.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = stringResource(R.string.error_with_message, state.message),
                        color = textColor,
                        style = AppThemeLocals.typography.current.body,
                    )
                }
            }
            else -> Unit
        }
    }
}
