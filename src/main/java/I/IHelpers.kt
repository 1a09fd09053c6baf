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

/** A text field's offset mapping under the name its callers use. */
typealias y0_2 = OffsetMapping

/** A text field's layout result holder: a the text layout. */
class w0_2(@JvmField val a: TextLayoutResult)

/** A text field's value-change callback. */
typealias t_2 = (Any?) -> Any?

/**
 * A text field's state (Compose's LegacyTextFieldState, internal) as the stylus handwriting handler and the
 * field's draw code read it: b() whether the field has focus, d() the text layout (null before the first),
 * x and y the selection and deletion preview highlight ranges (TextRange values), w the selection
 * background colour, v the paint highlights are drawn with.
 */
interface U_2 {
    fun b(): Boolean

    fun d(): w0_2?

    val x: androidx.compose.runtime.State<*>

    val y: androidx.compose.runtime.State<*>

    val w: androidx.compose.ui.graphics.Color

    val v: androidx.compose.ui.graphics.Paint
}
