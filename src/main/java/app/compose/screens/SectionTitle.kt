/*
 * Draws a settings row with a title and a description stacked on the left and a switch on the
 * right. The switch's checked state comes from the caller, and toggles are reported back through
 * onClick.
 */
package app.compose.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppThemeLocals

/** Settings row: a title and its description beside a switch that reports the new value. */
@Composable
fun sectionTitle(text: String, description: String, enabled: Boolean, onClick: (Boolean) -> Unit) {
    // The palette and typography are read from theme composition locals, so a theme change
    // recomposes the row.
    val colors = AppThemeLocals.colors.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text the width the switch does not use, so long descriptions wrap
        // instead of pushing the switch off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = text, color = colors.textPrimary, style = AppThemeLocals.typography.current.latinSectionTitle)
            Text(text = description, color = colors.textSecondary, style = AppThemeLocals.typography.current.latinCaption)
        }
        // The switch only reports the requested value; it moves only once the caller passes a new
        // enabled.
        Switch(checked = enabled, onCheckedChange = onClick)
    }
}
