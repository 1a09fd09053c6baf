package app.injection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.util.AppUiUtils
import settings.SettingsUiState

/** The root screen under the theme: splash, onboarding or the main shell. */
@Composable
fun RootScreenContent(settingsUiState: SettingsUiState) {
    AppUiUtils.RootScreenWrapper(null, settingsUiState, currentComposer, 0)
}
