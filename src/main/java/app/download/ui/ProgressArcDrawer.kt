/*
 * Draws an 80% arc with round caps. Its starting angle is read from a State each time the block
 * draws, so reading it here means a change to that state triggers a redraw that turns the arc.
 */
package app.download.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Canvas draw block that draws a progress arc (partial circle).
 */
class ProgressArcDrawer(
    private val strokeWidth: Dp,
    private val color: Color,
    private val progressState: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            // The smaller side sets the circle, and the center sits at half of it, so a 40×60
            // canvas draws in its top-left 40×40 square.
            val size = canvas.size.minDimension
            val radius = size / 2f - strokeWidth.toPx() / 2f
            val center = Offset(size / 2f, size / 2f)
            // The state is taken as degrees; Compose measures angles clockwise from 3 o'clock, so
            // subtracting 90 makes a value of 0 start the arc at 12 o'clock.
            val progressAngle = progressState.value - 90f

            // Draw progress arc
            drawArc(
                color = color,
                startAngle = progressAngle,
                sweepAngle = 360f * 0.8f, // 80% arc (not complete circle)
                useCenter = false,
                topLeft = Offset(center.x - radius, center.y - radius),
                size = Size(radius * 2, radius * 2),
                style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
            )
        }
    }
}
