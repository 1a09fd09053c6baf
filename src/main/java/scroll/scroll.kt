package scroll

import androidx.compose.foundation.gestures.ScrollScope

/** Something that flings within a scroll scope and reports the velocity left over. */
interface ScrollableState {
    suspend fun performFling(scope: ScrollScope, initialVelocity: Float): Float
}

/** Remaining-distance callback that ignores what it is told. */
object IgnoreRemainingDistance : (Float) -> Unit {
    override fun invoke(remaining: Float) {}
}
