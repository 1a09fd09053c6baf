package input

typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
