/*
 * Provides two settings rows that share one private text column. The switch row places a switch
 * after the texts. The value row makes the whole row clickable and gives it a content description.
 * Both give the texts weight 1f, so they take the width left over.
 */
package app.settings.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.AppThemeLocals
import app.theme.body
import app.theme.caption

/** A settings row with a title, its subtitle and a switch; the switch reports the new value. */
@Composable
fun SettingsSwitchItem(title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SettingsTexts(title, subtitle, Modifier.weight(1f))
        // The switch shows checked exactly as passed and does not flip itself. The caller must
        // store the reported value and recompose with it.
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/** A settings row with a title and the current value; a tap runs [onClick]. */
@Composable
fun SettingsValueItem(title: String, value: String, valueDescription: String, onClick: () -> Unit) {
    // valueDescription becomes the row's content description for accessibility services; the
    // visible value text is unchanged.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)
            .semantics { contentDescription = valueDescription },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SettingsTexts(title, value, Modifier.weight(1f))
    }
}

@Composable
private fun SettingsTexts(title: String, subtitle: String, modifier: Modifier) {
    Column(modifier = modifier) {
        // Colours and styles come from the theme's composition locals, so both texts follow the
        // palette and type scale that AppTheme provides.
        Text(title, color = AppThemeLocals.colors.current.textPrimary, style = AppThemeLocals.typography.current.body)
        Text(subtitle, color = AppThemeLocals.colors.current.textSecondary, style = AppThemeLocals.typography.current.caption)
    }
}
