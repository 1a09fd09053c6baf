/*
 * Supplies slot content as a plain (Composer, Int) function and chooses what to draw by kind.
 */
package foundation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens.ComposeHelpers

/** Slot contents by kind: 6 the app's snackbar host on [state]. */
class SlotLambda(private val state: SnackbarHostState, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 6 throws UnsupportedOperationException when invoked.
        when (kind) {
            // The mask 0xe keeps bits 1 to 3 of the change flags and drops bit 0.
            6 -> ComposeHelpers.AppSnackbarHost(state, Modifier, composer, changed and 0xe)
            else -> throw UnsupportedOperationException("this lambda's body is not in the tree")
        }
    }
}
