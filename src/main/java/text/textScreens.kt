@file:Suppress("INVISIBLE_REFERENCE")

package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** TextStyle.copy as the screens call it, as a static of the style's type. */
object TextStyle {
    /**
     * style.copy(color, fontSize, fontWeight, fontStyle, letterSpacing, ...) with the arguments R8
     * kept (colours and text units packed); a set bit of defaults, in copy's own parameter order
     * (0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 7 letterSpacing), keeps the style's value.
     * The other kept arguments are always defaulted by the callers.
     */
    @JvmStatic
    fun copy(
        style: androidx.compose.ui.text.TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        letterSpacing: Long,
        unused1: Int,
        unused2: Long,
        unused3: Any?,
        defaults: Int,
    ): androidx.compose.ui.text.TextStyle = style.copy(
        color = if (defaults and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) style.fontSize else TextUnit(fontSize),
        fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight,
        fontStyle = if (defaults and 8 != 0) style.fontStyle else fontStyle,
        letterSpacing = if (defaults and 128 != 0) style.letterSpacing else TextUnit(letterSpacing),
    )
}

/** The ordered ends of a text range. */
object TextRanges {
    @JvmStatic
    fun min(range: androidx.compose.ui.text.TextRange): Int = range.min

    @JvmStatic
    fun max(range: androidx.compose.ui.text.TextRange): Int = range.max
}

internal typealias FieldState = androidx.compose.foundation.text.LegacyTextFieldState
