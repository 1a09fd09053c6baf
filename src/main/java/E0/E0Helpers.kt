package E0

/** Compose's key event. */
typealias h_2 = androidx.compose.ui.input.key.KeyEvent
