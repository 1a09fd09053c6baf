/*
 * Restarts a card composable that takes no parameters when Compose recomposes its scope, choosing
 * the card by kind.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.compose.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.screens.ScreensKt

/** The restart of a card with no parameters: 0 PlaceholderCard. */
class CardRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            // Setting the low changed bit forces the card to run again rather than skip, and
            // updateChangedFlags adapts the flags for a restart.
            0 -> ScreensKt.PlaceholderCard(composer, updateChangedFlags(changed or 1))
            else -> throw UnsupportedOperationException("this lambda's body is not in the tree")
        }
    }
}
