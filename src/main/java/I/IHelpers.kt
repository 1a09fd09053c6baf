package I

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping

/** A text field's offset mapping under its obfuscated name. */
typealias y0_2 = OffsetMapping

/** A text field's layout result holder: a the text layout. */
class w0_2(@JvmField val a: TextLayoutResult)

/** A text field's value-change callback. */
typealias t_2 = (Any?) -> Any?
