/*
 * Exposes a transition's duration and interpolator as properties, and starts a delayed transition
 * that animates a view tree's coming layout changes.
 */
package z3

import android.animation.TimeInterpolator
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

/** Transition's duration. */
var Transition.z: Long
    get() = duration
    set(value) {
        duration = value
    }

/** Transition's interpolator. */
var Transition.A: TimeInterpolator?
    get() = interpolator
    set(value) {
        interpolator = value
    }

/**
 * Call this before changing the views, so that their starting state is captured and then animated
 * to the new one.
 */
object w_2 {
    /** TransitionManager.beginDelayedTransition. */
    @JvmStatic
    fun a(root: ViewGroup, transition: Transition) = TransitionManager.beginDelayedTransition(root, transition)
}
