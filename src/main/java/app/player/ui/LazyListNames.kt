package app.player.ui

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

/** Compose lazy-list types under the names this package uses. */
typealias ListState = androidx.compose.foundation.lazy.LazyListState
typealias ListIntervalContent = LazyLayoutIntervalContent<*>
