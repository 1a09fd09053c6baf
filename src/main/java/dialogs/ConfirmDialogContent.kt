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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppThemeLocals

/**
 * Card of a confirmation dialog: icon, title, message, and dismiss and confirm buttons. Colours
 * come as Color values packed in a Long.
 */
@Suppress("UNCHECKED_CAST")
class ConfirmDialogContent(
    private val icon: ImageVector?,
    private val title: String,
    private val iconTint: Long,
    private val message: String,
    private val onDismiss: Any?,
    private val buttonColor: Long,
    private val onConfirm: Any?,
    private val dismissText: String,
    private val confirmText: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val colors = AppThemeLocals.colors.current
        Surface(shape = RoundedCornerShape(16.dp), color = colors.bgCard) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                if (icon != null) {
                    Icon(icon, contentDescription = null, modifier = Modifier.size(40.dp), tint = Color(iconTint.toULong()))
                }
                Text(text = title, color = colors.textPrimary, style = AppThemeLocals.typography.current.latinSectionTitle)
                Text(text = message, color = colors.textSecondary, textAlign = TextAlign.Center)
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss as () -> Unit) { Text(dismissText, color = colors.textSecondary) }
                    Button(
                        onClick = onConfirm as () -> Unit,
                        colors = ButtonDefaults.buttonColors(containerColor = Color(buttonColor.toULong()))
                    ) { Text(confirmText) }
                }
            }
        }
    }
}
