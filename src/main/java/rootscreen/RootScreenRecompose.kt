/*
 * Calls AppUiUtils.RootScreenWrapper again with its saved title and settings state when Compose
 * restarts that scope.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package rootscreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.util.AppUiUtils
import settings.SettingsUiState

/** The restart of RootScreenWrapper. */
class RootScreenRecompose(
    private val title: String?,
    private val settingsUiState: SettingsUiState?,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Setting bit 1 forces the restart, and the saved flags are used in place of the incoming
        // ones.
        AppUiUtils.RootScreenWrapper(title, settingsUiState, composer, updateChangedFlags(changed or 1))
    }
}
