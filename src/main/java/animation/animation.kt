package animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec

typealias AnimationState = androidx.compose.animation.core.AnimationState<Float, AnimationVector1D>

/** A float animation state at [value] moving at [velocity]. */
fun animationStateOf(value: Float, velocity: Float): AnimationState =
    androidx.compose.animation.core.AnimationState(value, velocity)

/** A fling's decay: the float decay it is built on, as a decay spec of floats. */
class SplineBasedDecayScroll(
    val floatDecay: FloatDecayAnimationSpec,
) : DecayAnimationSpec<Float> by floatDecay.generateDecayAnimationSpec()
