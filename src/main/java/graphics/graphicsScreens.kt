package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** A brush of one colour. */
typealias SolidColorBrush = androidx.compose.ui.graphics.SolidColor

/** Colours as the screens use them; withAlpha gives the packed Long that decompiled code holds. */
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

/** The canvas and image bitmap types under the screens' names. */
typealias DrawCanvas = androidx.compose.ui.graphics.Canvas
typealias ImageBitmap = androidx.compose.ui.graphics.ImageBitmap
