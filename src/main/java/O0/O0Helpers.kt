@file:Suppress("INVISIBLE_REFERENCE")

package O0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

object H_2 {
    /**
     * TextStyle.copy(color, fontSize, fontWeight) as R8 left it; a set bit of defaults (0 color,
     * 1 font size, 2 font weight) keeps the style's own value. The callers set no other argument.
     */
    @JvmStatic
    fun a(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        textDecoration: Any?,
        defaults: Int
    ): TextStyle = style.copy(
        color = if (defaults and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) style.fontSize else TextUnit(fontSize),
        fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight
    )
}

/** An annotated string under its obfuscated name. */
typealias f_2 = androidx.compose.ui.text.AnnotatedString
