/*
 * Draws the full player's header as a single row in colours the caller supplies, and passes taps
 * straight to the caller's collapse action without keeping any state of its own.
 */
package app.downloads.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evtadex.R

/** Top bar of the full player: one button that collapses it. */
@Composable
fun SurahDetailTopBar(containerColor: Color, contentColor: Color, onCollapse: () -> Unit) {
    // background comes before statusBarsPadding, so the container colour also fills the area
    // behind the status bar while the button is pushed below it.
    Row(
        modifier = Modifier.fillMaxWidth().background(containerColor).statusBarsPadding().padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onCollapse) {
            // The arrow carries the back description for accessibility and takes the caller's
            // content colour as its tint.
            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = stringResource(R.string.cd_back), tint = contentColor)
        }
    }
}
