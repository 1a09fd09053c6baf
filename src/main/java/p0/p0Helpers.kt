package p0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.layer.GraphicsLayer

/** A draw scope under the name its callers use. */
typealias d_2 = DrawScope

fun DrawScope.H(): DrawContext = drawContext
fun DrawContext.r(): Canvas = canvas
val DrawContext.z: GraphicsLayer? get() = graphicsLayer

object f_2 {
    /** The fill draw style. */
    @JvmField
    val b = Fill
}
