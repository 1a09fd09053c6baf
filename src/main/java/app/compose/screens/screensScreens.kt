package app.compose.screens

import app.theme.EvtaDexColors

// The palette as these screens read it: colours packed into Longs (Color's value), under the
// names they use. Only this package sees them; the Color-typed names live in app.theme.
val EvtaDexColors.accent: Long get() = accentGreen.value.toLong()
val EvtaDexColors.background: Long get() = bgPrimary.value.toLong()
val EvtaDexColors.surface: Long get() = bgCard.value.toLong()
val EvtaDexColors.onBackground: Long get() = textPrimary.value.toLong()
val EvtaDexColors.secondaryText: Long get() = textSecondary.value.toLong()
val EvtaDexColors.outline: Long get() = divider.value.toLong()

fun favoriteIcon(): androidx.compose.ui.graphics.vector.ImageVector = ScreensKt.favoriteIcon()

/** A screen's callback with one argument. */
typealias ActionCallback = (Any?) -> Unit

/** The interval holding [index] in the provider's interval content. */
fun lazylayout.ItemProvider.intervalAt(index: Int) =
    (this as app.player.ui.LazyItemsProvider).itemsState.intervals[index]

/** What the search body shows (Idle, Loading, Error, Empty, Success in search.state). */
typealias SearchUiState = search.state.SearchResult
