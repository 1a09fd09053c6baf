package app.downloads.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.AppColors
import app.theme.AppThemeLocals
import settings.SettingsUiState
import androidx.compose.ui.platform.UriHandler

class SettingsListContent(
    private val state: SettingsUiState,
    private val onLanguageChange: Function1<*, *>,
    private val onNightModeChange: Function1<*, *>,
    private val onNotificationsChange: Function1<*, *>,
    private val onAutoPlayChange: Function1<*, *>,
    private val navigator: UriHandler,
    private val termsUrl: String,
    private val privacyUrl: String,
) : (Modifier, Composer, Int) -> Unit {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Unit {
        // Same early return as the list items: the 0x51 mask must give 16 and skipping must be true.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val background = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.b,
            (composer.consume(AppThemeLocals.colors) as AppColors).bgPrimary,
            n0.I_2.a,
        )
        // Padding is 16f on all four sides, with 12f between items.
        val paddingValues = A.O(16f, 16f, 16f, 16f)
        val arrangement = A.k_2.g(12f)
        // Each call builds a fresh SettingsListItems carrying all four setting callbacks, the
        // navigator and both legal urls.
        reciterSection(
            24960,
            234,
            arrangement,
            paddingValues,
            null,
            composer,
            SettingsListItems(state, onLanguageChange, onNightModeChange, onNotificationsChange, onAutoPlayChange, navigator, termsUrl, privacyUrl),
            null,
            background,
            null,
            false,
        )
    }
}
