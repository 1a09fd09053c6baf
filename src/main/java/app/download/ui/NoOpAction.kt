package app.download.ui

/** Action that does nothing. */
val NoOpAction: () -> Unit = {}
