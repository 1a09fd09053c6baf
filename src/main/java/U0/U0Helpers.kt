package U0

/** A value handed to K.D_2. */
interface i_2

/** A weak observer: b its pending value, delivered by a. */
abstract class o_2 {
    @JvmField
    var b: Any? = null

    abstract fun a(value: Any?)
}
/** A text field's value under its obfuscated name. */
typealias w_2 = androidx.compose.ui.text.input.TextFieldValue

/** A text input session under its obfuscated name. */
typealias C_2 = androidx.compose.ui.text.input.TextInputSession
