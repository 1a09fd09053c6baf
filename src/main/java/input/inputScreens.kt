package input

typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue

fun ImeActionValue(action: androidx.compose.ui.text.input.ImeAction): androidx.compose.ui.text.input.ImeAction = action
