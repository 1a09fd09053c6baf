package p0

import androidx.compose.ui.graphics.drawscope.Fill

object f_2 {
    /** The fill draw style. */
    @JvmField
    val b = Fill
}
