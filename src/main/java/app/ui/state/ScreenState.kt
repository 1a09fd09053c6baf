package app.ui.state

/** The state a screen scaffold is drawn from. */
interface ScreenState
