@file:Suppress("INVISIBLE_REFERENCE")

package x

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior

typealias W_2 = ScrollState

/** The default fling of scrollables over a decay. */
class m_2(decay: DecayAnimationSpec<Float>) : FlingBehavior by DefaultFlingBehavior(decay)

/** A scroll scope under the name the decompiled code uses. */
typealias t0_2 = androidx.compose.foundation.gestures.ScrollScope
