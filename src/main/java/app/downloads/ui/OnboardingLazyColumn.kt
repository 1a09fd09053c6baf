package app.downloads.ui

import androidx.compose.foundation.lazy.LazyListScope
import settings.SettingsUiState
import androidx.compose.ui.platform.UriHandler

/**
 * Fills the list in a fixed order: header, featured, list and footer content, top spacer, terms
 * link, padding, privacy link, bottom spacer. Reordering these calls reorders the screen.
 */
class OnboardingLazyColumn(
    private val state: SettingsUiState,
    private val headerContent: Function1<*, *>,
    private val featuredContent: Function1<*, *>,
    private val listContent: Function1<*, *>,
    private val footerContent: Function1<*, *>,
    private val navigator: UriHandler,
    private val termsUrl: String,
    private val privacyUrl: String,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        LazyListItems.item(
            scope,
            c0.a_2(SettingsItemContent(state, headerContent, 0), 1549447637, true),
        )
        LazyListItems.item(
            scope,
            c0.a_2(SettingsItemContent(state, featuredContent, 1), 1316526590, true),
        )
        LazyListItems.item(
            scope,
            c0.a_2(SettingsItemContent(listContent, state), -556686947, true),
        )
        LazyListItems.item(
            scope,
            c0.a_2(SettingsItemContent(state, footerContent, 3), 1865066812, true),
        )
        LazyListItems.item(scope, SettingsListEnds.topSpacer)
        LazyListItems.item(
            scope,
            c0.a_2(LegalLinkItem(navigator, termsUrl, 0), -1881360262, true),
        )
        LazyListItems.item(
            scope,
            c0.a_2(PaddingCallback(navigator, 4), 540393497, true),
        )
        LazyListItems.item(
            scope,
            c0.a_2(LegalLinkItem(navigator, privacyUrl, 1), -1332820040, true),
        )
        LazyListItems.item(scope, SettingsListEnds.bottomSpacer)
        return Unit
    }
}
