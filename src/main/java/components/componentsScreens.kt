/*
 * Two screen composables. The reciters tab hands its paged items, the reciter click and a retry
 * action to PagingStateContent and draws nothing itself. The mini player reads theme colors and
 * typography from composition locals and turns position and duration into a progress fraction. It
 * lays out the names and three buttons, each wired straight to the caller's callback.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.compose.screens.ActionCallback
import app.download.ui.PlaybackButtonContent
import app.downloads.ui.PagingStateContent
import app.theme.AppThemeLocals
import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah

/**
 * The reciters tab: the paged reciter grid with its loading and error states. A tap opens the
 * reciter; retry reloads the pages. The grid has no download or play action.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ReciterListScreen(
    itemCount: LazyPagingItems<Reciter>,
    onReciterClick: (Reciter) -> Unit,
    onQuranDownload: (String) -> Unit,
    onPlaySurah: (Surah) -> Unit
) {
    // retry() on LazyPagingItems reloads the pages whose load failed, which clears the error state
    // shown by PagingStateContent.
    val onRetry: ActionCallback = { itemCount.retry() }
    // The click callback reaches PagingStateContent through an unchecked cast to ActionCallback,
    // and the content is drawn with a plain Modifier.
    PagingStateContent(itemCount, onReciterClick as ActionCallback, onRetry).content(Modifier)
}

/**
 * The mini player: a progress strip over the surah and reciter names with previous, play/pause
 * and next; a tap elsewhere on the bar expands the full player.
 */
@Composable
fun MiniPlayerBar(
    surah: Surah,
    isPlaying: Boolean,
    currentPosition: Long,
    totalDuration: Long,
    onPlayPause: () -> Unit,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
    onExpand: () -> Unit,
    modifier: Modifier
) {
    // Reading the locals here makes the bar recompose when the theme's colors or type change.
    val colors = AppThemeLocals.colors.current
    val typography = AppThemeLocals.typography.current
    // The click is on the whole column, so taps the icon buttons do not take open the full player.
    Column(modifier = modifier.fillMaxWidth().background(colors.bgCard).clickable(onClick = onExpand)) {
        // A duration of 0 or less gives 0 instead of dividing by zero. For example, 30000 of
        // 120000 gives 0.25.
        val progress = if (totalDuration > 0L) currentPosition.toFloat() / totalDuration else 0f
        // Passing progress as a lambda lets the indicator read the value when it draws.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxWidth().height(3.dp),
            color = colors.accentGreen
        )
        Row(
            modifier = Modifier.fillMaxWidth().height(72.dp).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the names the width left after the three 48dp buttons, so long
            // names are cut off with an ellipsis instead of pushing the buttons aside.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = surah.nameAr,
                    color = colors.textPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = typography.arabicSurahName
                )
                // The reciter line uses the secondary color and the Latin style under the Arabic
                // surah name.
                Text(
                    text = surah.reciterName,
                    color = colors.textSecondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = typography.latinBody
                )
            }
            IconButton(onClick = onPrevious, modifier = Modifier.size(48.dp)) {
                Icon(imageVector = Icons.Filled.SkipPrevious, contentDescription = null, tint = colors.textPrimary)
            }
            // Unlike the skip buttons, play/pause sits on an accent-green circle.
            // PlaybackButtonContent draws its icon from isPlaying.
            IconButton(
                onClick = onPlayPause,
                modifier = Modifier.size(48.dp).background(colors.accentGreen, CircleShape),
                content = { PlaybackButtonContent(isPlaying, 0, 0).invoke() }
            )
            IconButton(onClick = onNext, modifier = Modifier.size(48.dp)) {
                Icon(imageVector = Icons.Filled.SkipNext, contentDescription = null, tint = colors.textPrimary)
            }
        }
    }
}
