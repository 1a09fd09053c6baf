/*
 * Forwards each short extension call to one PathBuilder method, so a vector path is built by
 * chaining these calls and then read back through x. C_2 gets the default frame clock's
 * choreographer by reflection.
 */
package U

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** A path builder; the argument is the synthetic constructor's default bits. */
@Suppress("UNUSED_PARAMETER")
fun j0_2(defaults: Int): PathBuilder = PathBuilder()

/**
 * Holds the nodes in the order the calls added them.
 */
val PathBuilder.x: List<PathNode> get() = nodes

fun PathBuilder.g() = close()
fun PathBuilder.o(x: Float, y: Float) = moveTo(x, y)
fun PathBuilder.m(x: Float, y: Float) = lineTo(x, y)
fun PathBuilder.n(dx: Float, dy: Float) = lineToRelative(dx, dy)
fun PathBuilder.k(x: Float) = horizontalLineTo(x)
fun PathBuilder.l(dx: Float) = horizontalLineToRelative(dx)
fun PathBuilder.s(y: Float) = verticalLineTo(y)
fun PathBuilder.t(dy: Float) = verticalLineToRelative(dy)
/**
 * Absolute cubic Bézier through two control points to (x3, y3).
 */
fun PathBuilder.h(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)
fun PathBuilder.i(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
/**
 * Smooth curve whose first control point is the previous curve's reflection.
 */
fun PathBuilder.p(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)
fun PathBuilder.q(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

/** The default frame clock: y the main thread's choreographer (the clock keeps it private). */
object C_2 {
    // The lookup runs once, on first access; a missing class or field throws, and get(null) reads
    // a static field.
    val y: android.view.Choreographer by lazy {
        Class.forName("androidx.compose.runtime.DefaultChoreographerFrameClock").getDeclaredField("choreographer")
            .apply { isAccessible = true }.get(null) as android.view.Choreographer
    }
}
