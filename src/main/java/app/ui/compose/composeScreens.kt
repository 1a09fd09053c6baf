package app.ui.compose

/** A lazy list's scroll state (as app.player.ui names it too). */
typealias ListState = androidx.compose.foundation.lazy.LazyListState
