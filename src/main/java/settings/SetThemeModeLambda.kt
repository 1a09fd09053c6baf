/*
 * Passes the dark-mode flag to the repository's setThemeMode after casting to SettingsRepository.
 */
package settings

import com.evtadex.presentation.settings.SettingsViewModel
import app.data.repository.SettingsRepository

suspend fun SettingsViewModel.SetThemeModeLambda(enabled: Boolean) {
        (settingsRepository as SettingsRepository).setThemeMode(enabled)
    }
