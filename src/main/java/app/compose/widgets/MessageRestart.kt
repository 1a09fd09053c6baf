/*
 * Calls the screen chosen by kind again with the stored message, the composer it is given, and the
 * stored changed flags with their lowest bit set. Any kind other than 0 or 1 throws.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.compose.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.screens.ScreensKt

/** The restart of a screen taking one message: 0 LoadingGrid, 1 EmptyFavorites. */
class MessageRestart(private val message: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> ScreensKt.LoadingGrid(message, composer, updateChangedFlags(changed or 1))
            1 -> ScreensKt.EmptyFavorites(message, composer, updateChangedFlags(changed or 1))
            else -> throw UnsupportedOperationException("this lambda's body is not in the tree")
        }
    }
}
