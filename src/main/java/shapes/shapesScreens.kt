package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** Rounded shapes under the screens' names. */
object RoundedShapes {
    @JvmField
    val circle: Shape = CircleShape

    /** RoundedCornerShape(percent), the Int overload the call passes. */
    @JvmStatic
    fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
