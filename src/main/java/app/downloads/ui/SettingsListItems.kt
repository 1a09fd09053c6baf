/*
 * Adds nine items to a LazyListScope through LazyListItems.item. Seven of them (four setting rows,
 * two legal links and a padding item) are content objects passed through c0.a_2, each with its own
 * fixed integer and true. The two spacers come prebuilt from SettingsListEnds.
 */
package app.downloads.ui

import androidx.compose.foundation.lazy.LazyListScope
import settings.SettingsUiState
import androidx.compose.ui.platform.UriHandler

/**
 * Fills the list in a fixed order: language, theme, notifications and auto-play items, top spacer, terms
 * link, padding, privacy link, bottom spacer. Reordering these calls reorders the screen.
 */
class SettingsListItems(
    private val state: SettingsUiState,
    private val onLanguageChange: Function1<*, *>,
    private val onNightModeChange: Function1<*, *>,
    private val onNotificationsChange: Function1<*, *>,
    private val onAutoPlayChange: Function1<*, *>,
    private val navigator: UriHandler,
    private val termsUrl: String,
    private val privacyUrl: String,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The language, theme and auto-play rows share one SettingsItemContent constructor that
        // takes the state, a callback and a kind of 0, 1 or 3.
        LazyListItems.item(
            scope,
            c0.a_2(SettingsItemContent(state, onLanguageChange, 0), 1549447637, true),
        )
        LazyListItems.item(
            scope,
            c0.a_2(SettingsItemContent(state, onNightModeChange, 1), 1316526590, true),
        )
        // The notifications row uses the other constructor, which takes the callback first and no
        // kind.
        LazyListItems.item(
            scope,
            c0.a_2(SettingsItemContent(onNotificationsChange, state), -556686947, true),
        )
        LazyListItems.item(
            scope,
            c0.a_2(SettingsItemContent(state, onAutoPlayChange, 3), 1865066812, true),
        )
        // The spacers go in as they are, with no wrapping.
        LazyListItems.item(scope, SettingsListEnds.topSpacer)
        LazyListItems.item(
            scope,
            c0.a_2(LegalLinkItem(navigator, termsUrl, 0), -1881360262, true),
        )
        // PaddingCallback takes the navigator and 4 and sits between the two links.
        LazyListItems.item(
            scope,
            c0.a_2(PaddingCallback(navigator, 4), 540393497, true),
        )
        // Same item type as the terms link, but with privacyUrl and 1 in place of termsUrl and 0.
        LazyListItems.item(
            scope,
            c0.a_2(LegalLinkItem(navigator, privacyUrl, 1), -1332820040, true),
        )
        LazyListItems.item(scope, SettingsListEnds.bottomSpacer)
        return Unit
    }
}
