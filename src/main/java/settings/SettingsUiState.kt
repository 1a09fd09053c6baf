/*
 * Immutable snapshot of the settings screen; the defaults describe the state before any stored
 * preferences arrive, with isLoading true.
 */
package settings

data class SettingsUiState(
    val isDarkMode: Boolean = false,
    val language: String = "ar",
    val isNotificationsEnabled: Boolean = true,
    val isAutoDownloadEnabled: Boolean = false,
    val isLoading: Boolean = true,
    val error: String? = null
) {
    /**
     * Returns language unchanged.
     */
    val languageCode: String get() = language
}
