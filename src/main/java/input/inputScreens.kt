package input

/**
 * ImeActionValue(action) returns the given IME action unchanged.
 */
fun ImeActionValue(action: androidx.compose.ui.text.input.ImeAction): androidx.compose.ui.text.input.ImeAction = action
