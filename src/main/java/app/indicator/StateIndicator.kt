/*
 * Picks both the icon and its accessibility label from the one isPlaying flag, so the two always
 * change together.
 */
package app.indicator

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppThemeLocals
import com.evtadex.R

/** Playing state of a surah: an equaliser icon while it plays, a play icon otherwise. */
@Composable
fun StateIndicator(isPlaying: Boolean) {
    // The 24 dp size and the theme's accentGreen tint are the same in both states; only the icon
    // and the description switch.
    Icon(
        imageVector = if (isPlaying) Icons.Filled.GraphicEq else Icons.Filled.PlayArrow,
        contentDescription = stringResource(if (isPlaying) R.string.cd_pause else R.string.cd_play),
        modifier = Modifier.size(24.dp),
        tint = AppThemeLocals.colors.current.accentGreen
    )
}
