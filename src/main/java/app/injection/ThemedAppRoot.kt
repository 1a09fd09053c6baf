/*
 * Reads settings from a Hilt-provided SettingsViewModel and renders RootScreenContent inside
 * AppTheme. The dark mode follows each state the settings flow emits.
 */
package app.injection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.AppTheme
import com.evtadex.presentation.settings.SettingsViewModel
import settings.SettingsUiState

/**
 * Root settings composable: collects the settings state and applies the theme.
 */
@Composable
fun ThemedAppRoot() {
    val viewModel: SettingsViewModel = hiltViewModel()
    // A default SettingsUiState() is shown until the flow emits its first value.
    val settingsState: SettingsUiState by viewModel.settingsStateFlow.collectAsState(SettingsUiState())
    AppTheme(isDarkMode = settingsState.isDarkMode) {
        RootScreenContent(settingsState)
    }
}
