package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppThemeLocals
import app.ui.screens.ComposeHelpers
import com.evtadex.R

/**
 * Top bar of the reciter screen (kind 5): play all and download all, reported to the action as 0
 * and 1.
 */
@Suppress("UNCHECKED_CAST")
class TopBarContent(kind: Int, private val action: Any?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val onAction = action as (Int) -> Any?
        val colors = AppThemeLocals.colors.current
        Row(
            modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.End
        ) {
            IconButton(onClick = { onAction(0) }) {
                Icon(Icons.Filled.PlayArrow, contentDescription = stringResource(R.string.cd_play), tint = colors.accentGreen)
            }
            IconButton(onClick = { onAction(1) }) {
                Icon(ComposeHelpers.downloadIcon(), contentDescription = stringResource(R.string.cd_download), tint = colors.accentGreen)
            }
        }
    }
}
