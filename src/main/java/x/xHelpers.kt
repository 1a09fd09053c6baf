@file:Suppress("INVISIBLE_REFERENCE")

package x

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior

typealias W_2 = ScrollState

/** The default fling of scrollables over a decay. */
class m_2(decay: DecayAnimationSpec<Float>) : FlingBehavior by DefaultFlingBehavior(decay)

/** A scroll scope under the name its callers use. */
typealias t0_2 = androidx.compose.foundation.gestures.ScrollScope
/**
 * A bring-into-view node's scrolling: M whether a delta keeps its sign, L its scrolling logic
 * (g/f reverse a delta when needed, d converts between a delta and a packed offset).
 */
class k_2(@JvmField val M: Boolean, @JvmField val L: Logic) {
    interface Logic {
        fun g(delta: Float): Float

        fun f(delta: Float): Float

        fun d(delta: Float): Long

        fun d(offset: Long): Float
    }
}

/** A scroll scope holder: a the nested scroll scope (h its latest scroll source). */
class v0_2(@JvmField val a: Scope) {
    interface Scope {
        val h: Int

        /** Scrolls by the packed offset for the source and gives back the packed offset consumed. */
        fun scrollBy(offset: Long, source: Int): Long
    }
}

object y0_2 {
    /** Scrolls the scope by the packed offset; the scope's source is given too and not needed. */
    @JvmStatic
    fun a(scope: v0_2.Scope, source: Int, offset: Long, mask: Int): Long = scope.scrollBy(offset, source)
}
