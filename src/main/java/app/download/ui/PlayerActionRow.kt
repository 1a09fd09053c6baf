/*
 * Renders a rounded card for one download item. The card holds a row with a download toggle and a
 * group of favorite, download and play icons. While the item is downloading, a progress bar
 * appears beneath the row. Every tap is forwarded to a DownloadActions callback. Taps in the icon
 * group also give haptic feedback and, except for a pause, post a message through onShowMessage;
 * the download toggle only calls its callback. All icons, descriptions and tints are chosen from
 * the fields of state.
 */
package app.download.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.compose.screens.favoriteIcon
import app.theme.AppThemeLocals
import app.theme.accent
import model.DownloadActions
import model.DownloadItem
import com.evtadex.R
import com.evtadex.domain.model.DownloadState

@Composable
fun DownloadActionRow(
    state: DownloadItem,
    actions: DownloadActions,
    modifier: Modifier = Modifier,
) {
    val colors = AppThemeLocals.colorScheme.current
    val haptics = LocalHapticFeedback.current

    // Strings are resolved here because stringResource is composable and cannot be called inside
    // the non-composable clickable handlers below.
    val favoriteAdded = stringResource(R.string.msg_favorite_added)
    val favoriteRemoved = stringResource(R.string.msg_favorite_removed)
    val downloadStarted = stringResource(R.string.msg_download_started)
    val playingLocal = stringResource(R.string.msg_playing_local)
    val streaming = stringResource(R.string.msg_streaming)
    val cdFavorite = stringResource(R.string.cd_favorite)
    val cdUnfavorite = stringResource(R.string.cd_unfavorite)
    val cdPlay = stringResource(R.string.cd_play)
    val cdPause = stringResource(R.string.cd_pause)

    // Decides which of the two action slots is placed first in the row.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // Three tappable icons in one row: a favorite toggle, download, and play/pause.
    val favoriteActionButton: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = if (state.isFavorite) favoriteIcon() else unfavoriteIcon(),
                contentDescription = if (state.isFavorite) cdUnfavorite else cdFavorite,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(role = Role.Button) {
                        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                        // The message is picked from isFavorite before onFavoriteClick runs. For
                        // an item that is currently a favorite, the tap therefore announces
                        // favoriteRemoved.
                        actions.onShowMessage(if (state.isFavorite) favoriteRemoved else favoriteAdded)
                        actions.onFavoriteClick()
                    },
                tint = if (state.isFavorite) colors.accentGold else colors.textSecondary,
            )
            Icon(
                imageVector = downloadIcon(),
                contentDescription = stringResource(R.string.cd_download),
                modifier = Modifier
                    .size(24.dp)
                    .clickable(role = Role.Button) {
                        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                        actions.onDownloadClick()
                        // Unlike the toggle slot, this icon calls onDownloadClick whatever
                        // isDownloaded or downloadState are, then posts downloadStarted.
                        actions.onShowMessage(downloadStarted)
                    },
                tint = colors.textSecondary,
            )
            Icon(
                imageVector = if (state.isPlaying) pauseIcon() else playIcon(),
                contentDescription = if (state.isPlaying) cdPause else cdPlay,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(role = Role.Button) {
                        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                        // Only starting playback posts a message. A paused, downloaded item says
                        // playingLocal, and a paused item that is not downloaded says streaming;
                        // pausing posts nothing.
                        if (!state.isPlaying) {
                            actions.onShowMessage(if (state.isDownloaded) playingLocal else streaming)
                        }
                        actions.onPlayClick()
                    },
                tint = colors.accent,
            )
        }
    }

    // Download toggle. Crossfade on isDownloaded fades between the delete and download icons when
    // the item becomes stored or is removed.
    val downloadActionButton: @Composable () -> Unit = {
        val downloadState = state.downloadState
        Crossfade(targetState = state.isDownloaded, label = "download") { stored ->
            Icon(
                imageVector = if (stored) deleteIcon() else downloadIcon(),
                contentDescription = stringResource(R.string.cd_download),
                modifier = Modifier
                    .size(24.dp)
                    .clickable(role = Role.Button) {
                        // A stored item is deleted, a downloading one cancelled; otherwise the tap
                        // starts the download.
                        if (stored) {
                            actions.onDeleteDownload()
                        } else if (downloadState is DownloadState.Downloading) {
                            actions.onCancelDownload()
                        } else {
                            actions.onDownloadClick()
                        }
                    },
                tint = when {
                    // stored is checked first, so a stored item is tinted accent even if its
                    // downloadState is Downloading. Only unstored downloads get textSecondary.
                    stored -> colors.accent
                    downloadState is DownloadState.Downloading -> colors.textSecondary
                    else -> colors.textPrimary
                },
            )
        }
    }

    // clip comes before background so the bgCard fill is cut to the 16dp rounded corners; in the
    // reverse order the corners would paint square.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(colors.bgCard),
    ) {
        // SpaceBetween pushes the two slots to opposite edges of the 80dp row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The order is swapped for right-to-left layouts.
            if (isRtl) {
                favoriteActionButton()
                downloadActionButton()
            } else {
                downloadActionButton()
                favoriteActionButton()
            }
        }

        // Copied into a local val so the is-check smart-casts it to Downloading and its progress
        // can be read.
        val downloadState = state.downloadState
        if (downloadState is DownloadState.Downloading) {
            // progress is divided as a percentage: 45 becomes a fraction of 0.45f, and the raw 45
            // is passed alongside it.
            ProgressIndicator(downloadState.progress / 100f, downloadState.progress)
        }
    }
}
