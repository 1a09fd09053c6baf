package app.favorites

/** An event of the favorites page, for its snackbar. */
sealed class PageNavigationEvent
