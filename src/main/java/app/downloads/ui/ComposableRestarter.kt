/*
 * Composes SplashScreen again for kind 8, with the stored change bits and bit 0 set. Any other
 * kind throws UnsupportedOperationException when invoked.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.downloads.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.screens.ScreensKt

/** The restart of a screen with no parameters: 8 SplashScreen. */
class ComposableRestarter(private val changed: Int, private val kind: Int, private val flag: Boolean) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            8 -> ScreensKt.SplashScreen(composer, updateChangedFlags(changed or 1))
            else -> throw UnsupportedOperationException("this lambda's body is not in the tree")
        }
    }
}
