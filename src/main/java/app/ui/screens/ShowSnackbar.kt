package app.ui.screens

import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A snackbar with the message and, when actionLabel is given, an action button that calls onAction. */
@Composable
fun ShowSnackbar(message: String, actionLabel: String?, onAction: () -> Unit) {
    Snackbar(action = actionLabel?.let { label -> { TextButton(onClick = onAction) { Text(label) } } }) {
        Text(message)
    }
}
