package painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * A Painter draws into the provided [DrawScope].
 */
abstract class Painter {
    
    /**
     * Callback to allow the implementing class to apply a modulating
     * alpha value when drawing.
     */
    abstract fun applyAlpha(alpha: Float)

    /**
     * Callback to allow the implementing class to apply a [ColorFilter]
     * when drawing.
     */
    abstract fun applyColorFilter(colorFilter: ColorFilter?)

    /**
     * Starts null, so a first draw with a null filter never calls applyColorFilter.
     */
    private var colorFilter: ColorFilter? = null

    /**
     * The layout direction of the [DrawScope] the contents of the
     * painter were last drawn with
     */
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * Optional callback to allow the implementing class to react
     * to LayoutDirection changes
     */
    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    /**
     * Intrinsic size of a [Painter] expressed in [Size].
     */
    abstract fun getIntrinsicSize(): Size

    /**
     * Draw into the provided [DrawScope]
     */
    abstract fun onDraw(scope: DrawScope)

    /**
     * Draw this painter into the drawing context of the parent [drawScope],
     * inset so that the contents occupy [size].
     */
    fun draw(
        drawScope: DrawScope,
        size: Size,
        alpha: Float,
        colorFilter: ColorFilter?
    ) = with(drawScope) {
        // Callbacks run only on a change, so repeated draws with the same values skip them.
        if (this@Painter.alpha != alpha) {
            applyAlpha(alpha)
            this@Painter.alpha = alpha
        }

        if (this@Painter.colorFilter != colorFilter) {
            applyColorFilter(colorFilter)
            this@Painter.colorFilter = colorFilter
        }

        val drawDirection = drawScope.layoutDirection
        if (this@Painter.layoutDirection != drawDirection) {
            onLayoutDirectionChanged(drawDirection)
            this@Painter.layoutDirection = drawDirection
        }

        // Inset on the right and bottom only, e.g. a 100x80 scope with size 60x50 insets 40 and
        // 30, leaving a 60x50 area at the top-left.
        val right = drawScope.size.width - size.width
        val bottom = drawScope.size.height - size.height
        drawContext.transform.inset(0.0f, 0.0f, right, bottom)
        try {
            // State updates above still happen when nothing is drawn for zero alpha or an empty
            // size.
            if (alpha > 0.0f && size.width > 0.0f && size.height > 0.0f) {
                onDraw(this)
            }
        } finally {
            // Undoes the inset even if onDraw throws, so the parent scope keeps its bounds.
            drawContext.transform.inset(-0.0f, -0.0f, -right, -bottom)
        }
    }

    /**
     * Starts at 1.0f, so a first draw at full alpha never calls applyAlpha.
     */
    internal var alpha: Float = 1.0f
}
