/*
 * Draws a tappable circular badge whose border strength and inner content follow the given
 * DownloadState. size and iconSize are whole dp values for the circle and for the inner icon or
 * ring. Colors come from the current theme: the accent green is used for the border in every
 * state, and for the content in every state except Error, whose icon takes the theme's error
 * color.
 */
package app.download.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.AccessTime
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppThemeLocals
import app.ui.screens.ComposeHelpers
import com.evtadex.R
import com.evtadex.domain.model.DownloadState

/**
 * Circular download status indicator.
 * Shows: Download icon (Idle / Paused / Error) / Progress ring (Downloading) / Check icon (Completed) / Clock icon (Pending)
 * Tapping the indicator triggers onClick.
 *
 * Uses AppThemeLocals.colorScheme for theme-aware colors.
 */
@Composable
fun DownloadStatusIndicator(
    downloadState: DownloadState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Int,
    iconSize: Int
) {
    // Read once per composition; contentColor and accentGreen hold the same theme color, so the
    // border and the content differ only by the alpha each branch applies.
    val themeColorScheme = AppThemeLocals.colorScheme.current
    val surfaceColor = themeColorScheme.bgCard
    val accentGreen = themeColorScheme.accentGreen
    val contentColor = themeColorScheme.accentGreen

    // clip comes before background and clickable, so the fill and the press indication are both
    // cut to the circle; the border is drawn along the same CircleShape.
    Box(
        modifier = modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(color = surfaceColor)
            .border(
                width = 1.5.dp,
                color = when {
                    // Border alpha by state: Downloading 0.5, Completed full, and Idle, Pending,
                    // Paused and Error all fall to 0.3.
                    downloadState is DownloadState.Downloading -> accentGreen.copy(alpha = 0.5f)
                    downloadState == DownloadState.Completed -> accentGreen
                    else -> accentGreen.copy(alpha = 0.3f)
                },
                shape = CircleShape
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Idle, Paused and Error reuse the same download icon and are told apart by tint (full,
        // half alpha, theme error color) and by their content descriptions.
        when (downloadState) {
            DownloadState.Idle -> {
                // Static download icon
                Icon(
                    imageVector = ComposeHelpers.getDownloadIcon(),
                    contentDescription = stringResource(R.string.cd_download),
                    modifier = Modifier
                        .size(iconSize.dp),
                    tint = contentColor
                )
            }
            is DownloadState.Downloading -> {
                // Circular progress ring
                if (downloadState.progress > 0) {
                    // progress is on a 0 to 100 scale and is turned into a fraction here, so 45
                    // becomes 0.45; the transparent track leaves only the filled arc visible
                    // against the card background.
                    IconCache.progressIndicator(
                        progress = downloadState.progress / 100f,
                        sizeDp = iconSize.toFloat(),
                        strokeWidth = 2.5f,
                        trackColor = Color.Transparent,
                        color = contentColor
                    )
                } else {
                    // At 0 or below, the indeterminate indicator is shown instead, so a download
                    // with no reported progress still shows activity rather than an empty ring.
                    IconCache.indeterminateIndicator(
                        size = iconSize.toFloat(),
                        strokeWidth = 2.5f,
                        color = contentColor
                    )
                }
            }
            DownloadState.Completed -> {
                // Check icon
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = stringResource(R.string.cd_download_completed),
                    modifier = Modifier
                        .size(iconSize.dp),
                    tint = contentColor
                )
            }
            DownloadState.Pending -> {
                // Pending icon
                Icon(
                    imageVector = Icons.Outlined.AccessTime,
                    contentDescription = stringResource(R.string.cd_download_pending),
                    modifier = Modifier
                        .size(iconSize.dp),
                    tint = contentColor.copy(alpha = 0.6f)
                )
            }
            // Paused dims the icon to 0.5 alpha, a little further than Pending's 0.6 on the clock
            // icon.
            DownloadState.Paused -> {
                // Paused icon — show download icon dimmed
                Icon(
                    imageVector = ComposeHelpers.getDownloadIcon(),
                    contentDescription = stringResource(R.string.cd_download_paused),
                    modifier = Modifier
                        .size(iconSize.dp),
                    tint = contentColor.copy(alpha = 0.5f)
                )
            }
            is DownloadState.Error -> {
                // Error icon — show download icon with error tint
                Icon(
                    imageVector = ComposeHelpers.getDownloadIcon(),
                    contentDescription = stringResource(R.string.cd_download_retry),
                    modifier = Modifier
                        .size(iconSize.dp),
                    tint = themeColorScheme.error
                )
            }
        }
    }
}
