/*
 * Merges four preference flows from the repository into one SettingsUiState and writes each
 * combined value to the view model's _uiState, so the settings screen follows every change to
 * theme, downloads, notifications or language.
 */
package settings

import com.evtadex.presentation.settings.SettingsViewModel
import kotlinx.coroutines.flow.combine
import app.data.repository.SettingsRepository

suspend fun SettingsViewModel.LoadSettingsLambda() {
        val repo = settingsRepository as SettingsRepository
        // combine emits only after all four flows have produced a value, and collect keeps
        // suspending for as long as the flows emit.
        combine(
            repo.themeModeFlow,
            repo.autoDownloadEnabledFlow,
            repo.notificationsEnabledFlow,
            repo.languageFlow
        ) { isDarkMode, autoDownloadEnabled, notificationsEnabled, language ->
            SettingsUiState(
                isDarkMode = isDarkMode,
                language = language,
                isNotificationsEnabled = notificationsEnabled,
                isAutoDownloadEnabled = autoDownloadEnabled,
                isLoading = false
            )
        }.collect { state ->
            _uiState.value = state
        }
    }
