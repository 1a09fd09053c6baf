package input

typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue

typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue
typealias ImeOptions = androidx.compose.ui.text.input.ImeOptions

fun ImeActionValue(action: androidx.compose.ui.text.input.ImeAction): androidx.compose.ui.text.input.ImeAction = action
