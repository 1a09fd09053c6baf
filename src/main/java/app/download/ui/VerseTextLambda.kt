package app.download.ui

import androidx.compose.runtime.Composable
import app.compose.screens.sectionTitle

/**
 * Composes a section title with its description and toggle.
 */
object VerseTextLambda {
    @Composable
    operator fun invoke(text: String, description: String, enabled: Boolean, onClick: (Boolean) -> Unit) {
        // All arguments pass straight through, so the caller owns the enabled state.
        sectionTitle(text, description, enabled, onClick)
    }
}
