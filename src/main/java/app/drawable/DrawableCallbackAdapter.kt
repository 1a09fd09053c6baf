/*
 * Adapts Drawable callbacks to one of two targets: it forwards invalidation and scheduling to
 * another Drawable, or, for a DrawableState, counts invalidations, records the drawable's current
 * size and schedules runnables on the shared DrawableStateHolder handler.
 */
package app.drawable

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size
import painter.DrawableState
import painter.DrawableStateHolder
import sizing.SizeFactory

/**
 * kind decides what target is: 0 means a Drawable that receives the callbacks, any other value
 * a DrawableState; a mismatch throws ClassCastException.
 */
internal class DrawableCallbackAdapter(
    internal val target: Any,
    internal val kind: Int,
) : Drawable.Callback {

    override fun invalidateDrawable(who: Drawable) {
        when (kind) {
            0 -> (target as Drawable).invalidateSelf()
            else -> {
                val state = target as DrawableState
                // Each invalidation raises the counter, so the value changes even when the size
                // stays the same.
                state.invalidations.value += 1
                val drawable = state.drawable
                // Without an intrinsic size the packed "unspecified" size is used
                val packedSize = if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                    SizeFactory.pack(drawable.intrinsicWidth, drawable.intrinsicHeight)
                } else {
                    androidx.compose.ui.geometry.Size.Unspecified.packedValue
                }
                // Written on every invalidation, e.g. an intrinsic size of 24 by 24 is packed,
                // while -1 on either side gives Unspecified.
                state.size.value = Size(packedSize)
            }
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        when (kind) {
            // scheduleSelf hands the runnable on to the target drawable's own callback.
            0 -> (target as Drawable).scheduleSelf(what, `when`)
            else -> DrawableStateHolder.handler.value.postAtTime(what, `when`)
        }
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        when (kind) {
            // removeCallbacks on the shared handler drops every pending post of that runnable.
            0 -> (target as Drawable).unscheduleSelf(what)
            else -> DrawableStateHolder.handler.value.removeCallbacks(what)
        }
    }
}
