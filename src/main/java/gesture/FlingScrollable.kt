/*
 * Runs flings that cover a given distance, either by following the spline decay when it travels
 * far enough or by animating to the distance with a fixed spec. performFling and smoothScroll go
 * through animateScroll, which runs fling under the default scroll motion duration scale. A shared
 * float ref tracks what is left, and a ScrollDeltaConsumer decrements it for each delta.
 * smoothScroll reports leftover velocity only when something remains.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package gesture

import androidx.compose.foundation.gestures.DefaultScrollMotionDurationScale
import androidx.compose.animation.core.AnimationSpec
import animation.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import animation.SplineBasedDecayScroll
import animation.animationStateOf
import common.VectorizedDecay
import kotlinx.coroutines.withContext
import androidx.compose.ui.unit.Density
import scroll.IgnoreRemainingDistance
import androidx.compose.foundation.gestures.ScrollScope
import scroll.ScrollableState
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sign

internal class FlingScrollable(
    private val density: Density,
    private val flingDecay: SplineBasedDecayScroll,
    private val flingSpec: AnimationSpec<Float>,
) : ScrollableState {

    private val scrollPriority = DefaultScrollMotionDurationScale

    /**
     * Moves by [distanceUnits]: with the decay when the decay alone travels at least
     * that far, otherwise by animating towards it.
     */
    suspend fun fling(
        scope: ScrollScope,
        distanceUnits: Float,
        velocityPx: Float,
        onDelta: ScrollDeltaConsumer,
    ): AnimationState {
        // Zero distance or zero velocity skips animation and returns a state holding that distance
        // and velocity.
        if (abs(distanceUnits) == 0f || abs(velocityPx) == 0f) {
            return animationStateOf(distanceUnits, velocityPx)
        }

        // Computes how far a decay from 0 at this velocity would travel; e.g. a target of 300
        // against distanceUnits 200 picks the decay branch.
        val decayTarget = VectorizedDecay(flingDecay.floatDecay)
            .targetValue(AnimationVector1D(0f), AnimationVector1D(velocityPx))

        val result = if (abs(decayTarget.value) >= abs(distanceUnits)) {
            animateDecay(
                scope,
                distanceUnits,
                animationStateOf(0f, velocityPx),
                flingDecay,
                onDelta,
            )
        } else {
            // The target takes the velocity's sign and the distance's magnitude, so velocity -50
            // with distance 120 targets -120.
            animateWithTarget(
                scope,
                sign(velocityPx) * abs(distanceUnits),
                distanceUnits,
                animationStateOf(0f, velocityPx),
                flingSpec,
                onDelta,
            )
        }

        return result.currentState
    }

    override suspend fun performFling(scope: ScrollScope, initialVelocity: Float): Float =
        smoothScroll(scope, initialVelocity, IgnoreRemainingDistance)

    suspend fun animateScroll(
        scope: ScrollScope,
        initialVelocity: Float,
        onDelta: (Float) -> Unit,
    ): FlingResult {
        val result = withContext(scrollPriority) {
            // Starts at initialVelocity and drops by each delta, so its final value is the part
            // that was not consumed.
            val velocityRef = Ref.FloatRef()
            velocityRef.element = initialVelocity

            val motion = ScrollDeltaConsumer(
                velocityRef = velocityRef,
                delegate = onDelta,
            )

            val state = fling(scope, velocityRef.element, initialVelocity, motion)
            FlingResult(velocityRef.element, state)
        }

        // A final zero delta is sent after the scroll-priority context ends.
        onDelta(0f)
        return result
    }

    /** Returns the remaining velocity, or 0 when nothing is left to scroll. */
    suspend fun smoothScroll(
        scope: ScrollScope,
        initialVelocity: Float,
        onDelta: (Float) -> Unit,
    ): Float {
        val result = animateScroll(scope, initialVelocity, onDelta)
        return if (result.remainingOffset != 0f) result.currentState.velocity else 0f
    }

    override fun equals(other: Any?): Boolean =
        other is FlingScrollable &&
            other.flingSpec == flingSpec &&
            other.flingDecay == flingDecay &&
            other.density == density

    /**
     * Combines the same three fields that equals compares.
     */
    override fun hashCode(): Int =
        31 * (31 * flingSpec.hashCode() + flingDecay.hashCode()) + density.hashCode()
}
