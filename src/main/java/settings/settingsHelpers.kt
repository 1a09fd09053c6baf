package settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import app.downloads.ui.SettingsListContent

/**
 * The settings tab: the settings list with its language, theme, notifications and auto-play
 * items, in that order, and the two legal links, on the app's own host. The list has no back action.
 */
@Composable
fun SettingsScreen(
    state: SettingsUiState,
    onNightModeChange: (Boolean) -> Unit,
    onLanguageChange: (String) -> Unit,
    onNotificationsChange: (Boolean) -> Unit,
    onAutoPlayChange: (Boolean) -> Unit,
    onBack: (String) -> Unit
) {
    SettingsListContent(
        state, onLanguageChange, onNightModeChange, onNotificationsChange, onAutoPlayChange,
        LocalUriHandler.current, "https://app-backend.example/terms", "https://app-backend.example/privacy"
    ).invoke(Modifier, currentComposer, 0)
}
