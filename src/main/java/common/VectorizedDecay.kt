package common

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.generateDecayAnimationSpec

/** The vectorized form of a float decay. */
class VectorizedDecay(floatDecay: FloatDecayAnimationSpec) {
    private val spec = floatDecay.generateDecayAnimationSpec<Float>().vectorize(Float.VectorConverter)

    /** Where the decay comes to rest from [initialValue] at [initialVelocity]. */
    fun targetValue(initialValue: AnimationVector1D, initialVelocity: AnimationVector1D): AnimationVector1D =
        spec.getTargetValue(initialValue, initialVelocity)
}
