package I

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping

/** A text selection handle (Compose's Handle, internal). */
enum class J_2 {
    SelectionStart,
    SelectionEnd,
    Cursor
}

/** A text field's scroll position (Compose's TextFieldScrollerPosition, internal): a the offset, b the maximum. */
class u0_2(@JvmField val a: MutableFloatState, @JvmField val b: MutableFloatState)

/** A text field's offset mapping under its obfuscated name. */
typealias y0_2 = OffsetMapping

/** A text field's layout result holder: a the text layout. */
class w0_2(@JvmField val a: TextLayoutResult)

/** A text field's value-change callback. */
typealias t_2 = (Any?) -> Any?

/** A text field's state (Compose's LegacyTextFieldState, internal) as the stylus handwriting handler reads it: b() whether the field has focus. */
interface U_2 {
    fun b(): Boolean
}
