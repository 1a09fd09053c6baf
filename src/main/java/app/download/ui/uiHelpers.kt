/*
 * Adapts shared icons, progress drawing and row composables to the names and parameter shapes the
 * download screens call. The icon getters return vectors from Icons.Filled, AppUiUtils or
 * ComposeHelpers on each call. IconCache draws rings and turning arcs on a Canvas through drawer
 * objects. The wrapper composables turn a nullable Modifier into Modifier and a Dp into Int before
 * forwarding, and colours and text styles come from AppThemeLocals during composition.
 */
package app.download.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.downloads.ui.DownloadsStateContent
import app.theme.AppThemeLocals
import app.theme.accent
import app.theme.body
import app.theme.caption
import app.ui.screens.ComposeHelpers
import app.ui.util.AppUiUtils
import com.evtadex.R
import com.evtadex.domain.model.Download
import com.evtadex.domain.model.DownloadState
import downloads.DownloadsState
import model.DownloadActions
import model.DownloadItem

// Icons under the names the row code uses.
fun unfavoriteIcon(): ImageVector = Icons.Filled.FavoriteBorder

fun downloadIcon(): ImageVector = ComposeHelpers.downloadIcon()

/**
 * Same vector as deleteOutlineIcon below, since both read AppUiUtils.getDeleteOutline().
 */
fun deleteIcon(): ImageVector = AppUiUtils.getDeleteOutline()

fun playIcon(): ImageVector = AppUiUtils.getPlayArrow()

fun pauseIcon(): ImageVector = Icons.Filled.Pause

/**
 * Declared on AppUiUtils.Companion so callers can write AppUiUtils.arrowBackIcon(); the receiver
 * is not read.
 */
fun AppUiUtils.Companion.arrowBackIcon(): ImageVector = AppUiUtils.getArrowBack()

fun AppUiUtils.Companion.deleteOutlineIcon(): ImageVector = AppUiUtils.getDeleteOutline()

/** Icons and progress rings of the download status indicator. */
object IconCache {
    fun getSkipPreviousIcon(): ImageVector = Icons.Filled.SkipPrevious

    /** A ring of the given size: the track in trackColor and the progress arc in color. */
    @Composable
    fun progressIndicator(progress: Float, sizeDp: Float, strokeWidth: Float, trackColor: Color, color: Color) {
        // Sizes arrive as plain Float and become dp here; progress goes to ProgressRingDrawer
        // unchanged, with no clamping in this method.
        Canvas(Modifier.size(sizeDp.dp), ProgressRingDrawer(strokeWidth.dp, trackColor, progress, color))
    }

    /** A turning arc, for progress not known yet. */
    @Composable
    fun indeterminateIndicator(size: Float, strokeWidth: Float, color: Color) {
        // Runs from 0 to 360 over 1000 ms with linear easing and then restarts, so the arc makes
        // one turn per second. The State itself, not a value read from it, is handed to
        // ProgressArcDrawer.
        val angle = rememberInfiniteTransition(label = "indicator").animateFloat(
            0f, 360f, infiniteRepeatable(tween(1000, easing = LinearEasing)), label = "angle"
        )
        Canvas(Modifier.size(size.dp), ProgressArcDrawer(strokeWidth.dp, color, angle))
    }
}

/** Bar and percentage shown under a surah row while its download runs. */
@Composable
fun ProgressIndicator(progress: Float, count: Int, modifier: Modifier = Modifier) {
    // Read once and shared by the bar and the label.
    val colors = AppThemeLocals.colorScheme.current
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Progress is passed as a lambda, so the indicator reads it when it draws.
        LinearProgressIndicator(progress = { progress }, modifier = Modifier.weight(1f), color = colors.accent)
        // count is printed as given and is not computed from progress: 42 gives "42%".
        Text(text = "$count%", color = colors.textSecondary)
    }
}

/**
 * Forwards to the top-level DownloadActionRow and replaces a null modifier with a plain Modifier.
 */
object PlayerActionRow {
    @Composable
    fun DownloadActionRow(state: DownloadItem, actions: DownloadActions, modifier: Modifier?) =
        app.download.ui.DownloadActionRow(state, actions, modifier ?: Modifier)
}

/** The download status indicator under the name the surah rows call, with sizes in dp. */
@Composable
fun DownloadStateButton(downloadState: DownloadState, onClick: () -> Any?, modifier: Modifier?, size: Dp, iconSize: Dp) =
    DownloadStatusIndicator(downloadState, { onClick() }, modifier ?: Modifier, size.value.toInt(), iconSize.value.toInt())

/** Transitions of the animated heart: the primary one scales and fades, the secondary only fades. */
object FavoriteTransitions {
    // The entering content scales and fades in while the leaving content scales and fades out at
    // the same time, all with default specs.
    val primary: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform = {
        (scaleIn() + fadeIn()) togetherWith (scaleOut() + fadeOut())
    }
    val secondary: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform = {
        fadeIn() togetherWith fadeOut()
    }
}

/**
 * The getter reads FavoriteIconContent.favorite on every access instead of storing it.
 */
object PrimaryFavoriteIcon {
    val content get() = FavoriteIconContent.favorite
}

/**
 * Same shape as PrimaryFavoriteIcon, but reads FavoriteIconContent.unfavorite.
 */
object SecondaryFavoriteIcon {
    val content get() = FavoriteIconContent.unfavorite
}

/** The downloads tab's body for [state], in the theme's text colour (DownloadsStateContent). */
@Composable
fun DownloadsContent(
    state: DownloadsState,
    onPlayClick: (Download) -> Unit,
    onDeleteClick: (Download) -> Unit,
    onItemClick: () -> Unit,
    onAction: (Any?) -> Unit,
) {
    // Passes onItemClick ahead of onPlayClick and onDeleteClick, the order DownloadsStateContent
    // takes, then invokes the function it returns with a plain Modifier.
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
        // Weight 1f lets the names take all the width left after the two icon buttons.
        Column(modifier = Modifier.weight(1f)) {
            Text(download.surah.nameAr, color = textColor, style = AppThemeLocals.typography.current.body)
            // English name, a middle dot, then the byte count formatted for the current context,
            // such as "Al-Fatiha · 1.2 MB".
            Text(
                download.surah.nameEn + " · " + android.text.format.Formatter.formatShortFileSize(
                    androidx.compose.ui.platform.LocalContext.current, download.fileSize,
                ),
                color = AppThemeLocals.colors.current.textSecondary,
                style = AppThemeLocals.typography.current.caption,
            )
        }
        IconButton(onClick = onPlayClick) {
            // The icon tints follow textColor, the same colour as the Arabic name.
            Icon(Icons.Filled.PlayArrow, contentDescription = stringResource(R.string.cd_play), tint = textColor)
        }
        IconButton(onClick = onDeleteClick) {
            Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.cd_delete), tint = textColor)
        }
    }
}
