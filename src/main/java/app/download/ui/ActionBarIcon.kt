/*
 * Renders one action-bar element picked by an integer kind, all tinted with the caller's color: a
 * previous or next skip icon, a delete icon at 20 or 18 dp, a title text, or a back arrow for any
 * other kind. Only the two skip icons react to layout direction here; the back arrow is drawn the
 * same way in both directions.
 */
package app.download.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppThemeLocals
import app.ui.screens.ComposeHelpers
import app.ui.util.AppUiUtils
import com.evtadex.R

@Composable
fun ActionBarIcon(
    kind: Int,     // 0=Previous, 1=Next, 2=Delete (20dp), 3=Delete (18dp), 4=NowPlayingTitle, else=Back
    tint: Color
) {
    when (kind) {
        0 -> {
            val layoutDirection = LocalLayoutDirection.current
            // Modifier.scale applies this factor to both axes, so -1 turns the icon half a turn
            // about its center, making the arrow point the other way in right-to-left layouts.
            val scaleX = if (layoutDirection == LayoutDirection.Rtl) -1f else 1f
            Icon(
                imageVector = IconCache.getSkipPreviousIcon(),
                contentDescription = stringResource(R.string.cd_previous),
                modifier = Modifier.scale(scaleX),
                tint = tint
            )
        }
        1 -> {
            val layoutDirection = LocalLayoutDirection.current
            val scaleX = if (layoutDirection == LayoutDirection.Rtl) -1f else 1f
            Icon(
                imageVector = ComposeHelpers.getSkipNextIcon(),
                contentDescription = stringResource(R.string.cd_next),
                modifier = Modifier.scale(scaleX),
                tint = tint
            )
        }
        // Kinds 2 and 3 share the same icon and description and differ only in size.
        2 -> Icon(
            imageVector = AppUiUtils.deleteOutlineIcon(),
            contentDescription = stringResource(R.string.cd_delete),
            modifier = Modifier.size(20.dp),
            tint = tint
        )
        3 -> Icon(
            imageVector = AppUiUtils.deleteOutlineIcon(),
            contentDescription = stringResource(R.string.cd_delete),
            modifier = Modifier.size(18.dp),
            tint = tint
        )
        4 -> {
            // A Text rather than an Icon, so it needs no content description because the text
            // itself is read; the screen title style is kept but its font size is forced to 20 sp.
            Text(
                text = stringResource(R.string.now_playing),
                style = AppThemeLocals.typography.current.latinScreenTitle.copy(fontSize = 20.sp),
                color = tint
            )
        }
        else -> Icon(
            imageVector = AppUiUtils.arrowBackIcon(),
            contentDescription = stringResource(R.string.cd_back),
            tint = tint
        )
    }
}
