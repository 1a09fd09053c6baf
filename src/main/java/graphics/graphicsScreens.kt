package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Colours as the screens use them; withAlpha gives the packed Long that compiled callers hold. */
object Colors {
    val black: Color = Color.Black
    val transparent: Color = Color.Transparent

    /** Color.copy(alpha = alpha) of a packed colour, packed. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object RectangleShapes {
    @JvmField
    val rectangle: Shape = RectangleShape
}

