/*
 * Draws a determinate progress ring: a full track circle first, then a clockwise arc from 12
 * o'clock that covers the progress fraction. progress is fixed when the drawer is built, so
 * showing a new value needs a new instance.
 */
package app.download.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Canvas draw block that draws a full track circle and a progress arc starting at the top.
 */
class ProgressRingDrawer(
    private val strokeWidth: Dp,
    private val trackColor: Color,
    private val progress: Float,
    private val progressColor: Color
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            val size = canvas.size.minDimension
            // Inset by half the stroke so the line stays inside the canvas: a 40 px side with a 4
            // px stroke gives radius 18.
            val radius = size / 2f - strokeWidth.toPx() / 2f
            val center = Offset(size / 2f, size / 2f)
            // Butt caps are used only for the track; the arc builds its own round-capped stroke.
            val strokeStyle = Stroke(
                width = strokeWidth.toPx(),
                cap = StrokeCap.Butt
            )

            // Background track
            drawCircle(
                color = trackColor,
                radius = radius,
                center = center,
                style = strokeStyle
            )

            // Progress arc
            val sweepAngle = (progress.coerceIn(0f, 1f)) * 360f
            val startAngle = -90f
            // The sweep is the clamped fraction of 360 degrees: 0.25 gives 90, an arc from 12 to 3
            // o'clock, while 1.5 clamps to a full circle and negatives clamp to 0.
            drawArc(
                color = progressColor,
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = Offset(center.x - radius, center.y - radius),
                size = Size(radius * 2, radius * 2),
                style = Stroke(
                    width = strokeWidth.toPx(),
                    cap = StrokeCap.Round
                )
            )
        }
    }
}
