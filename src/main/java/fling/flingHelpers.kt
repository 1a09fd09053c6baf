/*
 * Names Compose's fling behaviour and builds the scrollables' default one over a decay spec that
 * the caller supplies.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package fling

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.DefaultFlingBehavior

/**
 * The alias shares its name with the function below, so callers write FlingBehavior(decay) as if
 * calling a constructor.
 */
typealias FlingBehavior = androidx.compose.foundation.gestures.FlingBehavior

/** The scrollables' default fling over [decay]. */
fun FlingBehavior(decay: DecayAnimationSpec<Float>): FlingBehavior = DefaultFlingBehavior(decay)
