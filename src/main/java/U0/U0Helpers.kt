package U0

/** A value handed to K.D_2. */
interface i_2

/** A weak observer: b its pending value, delivered by a. */
abstract class o_2 {
    @JvmField
    var b: Any? = null

    abstract fun a(value: Any?)
}

/** A text field's value under the name its callers use. */
typealias w_2 = androidx.compose.ui.text.input.TextFieldValue

val androidx.compose.ui.text.input.ImeOptions.d: androidx.compose.ui.text.input.KeyboardType get() = keyboardType

/** KeyboardType equality with a type given by its number, in Compose's numbering (7 Password, 8 NumberPassword). */
object n_2 {
    private val types = androidx.compose.ui.text.input.KeyboardType.run {
        listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal)
    }

    fun a(type: androidx.compose.ui.text.input.KeyboardType, number: Int): Boolean = type == types.getOrNull(number)
}
