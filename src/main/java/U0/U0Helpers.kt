package U0

/** A text field's value under its obfuscated name. */
typealias w_2 = androidx.compose.ui.text.input.TextFieldValue

/** A text input session under its obfuscated name. */
typealias C_2 = androidx.compose.ui.text.input.TextInputSession
