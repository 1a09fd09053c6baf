package app.compose.screens

import app.theme.ColorScheme

// The palette as the decompiled screens read it: colours packed into Longs (Color's value), under
// the names they use. Only this package sees them; the Color-typed names live in app.theme.
val ColorScheme.accent: Long get() = accentGreen.value.toLong()
val ColorScheme.background: Long get() = bgPrimary.value.toLong()
val ColorScheme.surface: Long get() = bgCard.value.toLong()
val ColorScheme.onBackground: Long get() = textPrimary.value.toLong()
val ColorScheme.secondaryText: Long get() = textSecondary.value.toLong()
val ColorScheme.outline: Long get() = divider.value.toLong()

fun favoriteIcon(): androidx.compose.ui.graphics.vector.ImageVector = ScreensKt.favoriteIcon()

/** LocalContext under the library file's name (Kotlin cannot name a Kotlin file's facade class). */
object AndroidCompositionLocals_androidKt {
    @JvmField
    val b: androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> =
        androidx.compose.ui.platform.LocalContext
}

/** Composer.defaultsInvalid, called as a function. */
fun androidx.compose.runtime.Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

/** A screen's callback with one argument. */
typealias ActionCallback = (Any?) -> Unit

/** The interval holding [index] in the provider's interval content. */
fun lazylayout.ItemProvider.intervalAt(index: Int) =
    (this as app.player.ui.LazyItemsProvider).itemsState.intervals[index]

/** An interval's content (IntervalList.Interval.value). */
val <T> androidx.compose.foundation.lazy.layout.IntervalList.Interval<T>.content: T get() = value

/** The interval's content-type function, from its local index. */
fun androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval.itemFactory(): (Int) -> Any? = type

/** The interval's key function, if it has one. */
fun androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval.getKey(): ((Int) -> Any)? = key

/** What the search body shows (Idle, Loading, Error, Empty, Success in search.state). */
typealias SearchUiState = search.state.SearchResult
