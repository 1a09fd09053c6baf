/*
 * Draws the confirm dialog's card: a rounded Surface in the theme's card colour, holding a centred
 * column. The column shows an optional icon, then the title, the message and a right-aligned
 * button row. The icon tint and the confirm button colour arrive as Long values and are rebuilt
 * bit for bit as Compose Colors. The caller's changed flags go straight to the content lambda.
 */
package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppThemeLocals

/** The body of showConfirmDialog: icon, title, message, and the dismiss and confirm buttons. Colours come as packed longs. */
class ConfirmDialogContent(
    private val icon: ImageVector?,
    private val title: String,
    private val iconTint: Long,
    private val message: String,
    private val onDismiss: () -> Any?,
    private val buttonColor: Long,
    private val onConfirm: () -> Any?,
    private val dismissText: String,
    private val confirmText: String
) : (Composer, Int) -> Unit {
    /**
     * The theme colours and typography are read from composition locals, so the card follows
     * whatever theme surrounds the call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val colors = AppThemeLocals.colors.current
            Surface(shape = RoundedCornerShape(16.dp), color = colors.bgCard) {
                Column(
                    modifier = Modifier.padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // A null icon leaves the title first; spacedBy puts its 12dp only between the
                    // children that are present.
                    if (icon != null) {
                        // toULong keeps all 64 bits, so a Color whose value was passed through
                        // toLong comes back unchanged.
                        Icon(icon, null, Modifier.size(48.dp), tint = Color(iconTint.toULong()))
                    }
                    // The title uses the theme's latinSectionTitle style; the message keeps the
                    // default style, centred.
                    Text(title, style = AppThemeLocals.typography.current.latinSectionTitle, color = colors.textPrimary)
                    Text(message, color = colors.textSecondary, textAlign = TextAlign.Center)
                    // With Arrangement.End both buttons sit at the right edge, dismiss to the left
                    // of confirm.
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        // The buttons only call their callbacks; closing the dialog is left to
                        // whoever owns its visibility.
                        TextButton(onClick = { onDismiss() }) { Text(dismissText) }
                        Button(
                            onClick = { onConfirm() },
                            colors = ButtonDefaults.buttonColors(containerColor = Color(buttonColor.toULong()))
                        ) { Text(confirmText) }
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
