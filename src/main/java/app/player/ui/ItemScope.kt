package app.player.ui

/** Compose's lazy-list item scope under the name this package uses. */
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
