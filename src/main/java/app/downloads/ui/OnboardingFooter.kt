package app.downloads.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.AppColors
import app.theme.AppThemeLocals
import settings.SettingsUiState
import app.navigation.Navigator

class OnboardingFooter(
    private val state: SettingsUiState,
    private val headerContent: Function1<*, *>,
    private val bodyContent: Function1<*, *>,
    private val extraContent: Function1<*, *>,
    private val footerContent: Function1<*, *>,
    private val navigator: Navigator,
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
        val state = this.state
        val headerContent = this.headerContent
        val bodyContent = this.bodyContent
        val extraContent = this.extraContent
        val footerContent = this.footerContent
        val navigator = this.navigator
        // Each call builds a fresh OnboardingLazyColumn carrying all four content lambdas, the
        // navigator and both legal urls.
        reciterSection(
            24960,
            234,
            arrangement,
            paddingValues,
            null,
            composer,
            OnboardingLazyColumn(state, headerContent, bodyContent, extraContent, footerContent, navigator, termsUrl, privacyUrl),
            null,
            background,
            null,
            false,
        )
    }
}
