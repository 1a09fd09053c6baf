package components

import androidx.compose.runtime.Composer
import app.ui.screens.ComposeHelpers

/**
 * Bars of the screens' scaffolds, by kind: 5 the reciter detail's bottom navigation bar, whose
 * tab clicks go to the action (the Reciters tab is the one shown as current).
 */
class TopBarContent(@Suppress("UNUSED_PARAMETER") kind: Int, private val action: ((Any?) -> Any?)?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeHelpers.BottomNavigationBar("Reciters", { tab -> action?.invoke(tab) }, composer, 0)
    }
}
