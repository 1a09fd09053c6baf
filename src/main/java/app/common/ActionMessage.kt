/*
 * Stacks a title, a message and an action button in one centred column.
 */
package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** A title and a message, centred, above a button that runs the action. */
@Composable
fun ActionMessage(title: String, message: String, actionLabel: String, onAction: () -> Unit) {
    // The children are spaced 8 dp apart and centred within the column's own width, which comes
    // from its widest child.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title)
        Text(message)
        // onAction runs once for each tap on the button.
        TextButton(onClick = onAction) { Text(actionLabel) }
    }
}
