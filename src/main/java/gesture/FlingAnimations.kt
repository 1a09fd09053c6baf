package gesture

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.AnimationSpec
import animation.AnimationState
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

/** What a fling animation left: the offset it did not cover and its last state. */
class FlingResult(val remainingOffset: Float, val currentState: AnimationState)

/**
 * Decays from [state] and scrolls by each step, stopping at [targetOffset] or when a step is not
 * consumed; [onDelta] gets each consumed step.
 */
internal suspend fun animateDecay(
    scope: ScrollScope,
    targetOffset: Float,
    state: AnimationState,
    decay: DecayAnimationSpec<Float>,
    onDelta: (Float) -> Unit,
): FlingResult {
    var previousValue = 0f
    state.animateDecay(decay, sequentialAnimation = state.velocity != 0f) {
        val reached = abs(value) >= abs(targetOffset)
        val stepValue = if (reached) value.coerceToTarget(targetOffset) else value
        val delta = stepValue - previousValue
        val consumed = scope.scrollBy(delta)
        onDelta(consumed)
        if (reached || abs(delta - consumed) > 0.5f) cancelAnimation()
        previousValue = stepValue
    }
    return FlingResult(targetOffset - previousValue, state)
}

/**
 * Animates from [state] to [targetOffset] with [spec] and scrolls by each step, never past
 * [cancelOffset]; [onDelta] gets each consumed step.
 */
internal suspend fun animateWithTarget(
    scope: ScrollScope,
    targetOffset: Float,
    cancelOffset: Float,
    state: AnimationState,
    spec: AnimationSpec<Float>,
    onDelta: (Float) -> Unit,
): FlingResult {
    var consumedUpToNow = 0f
    val initialVelocity = state.velocity
    state.animateTo(targetOffset, spec, sequentialAnimation = state.velocity != 0f) {
        val realValue = value.coerceToTarget(cancelOffset)
        val delta = realValue - consumedUpToNow
        val consumed = scope.scrollBy(delta)
        onDelta(consumed)
        if (abs(delta - consumed) > 0.5f || realValue != value) cancelAnimation()
        consumedUpToNow += consumed
    }
    // The velocity is kept in the initial velocity's direction and size.
    val finalVelocity = state.velocity.coerceToTarget(initialVelocity)
    return FlingResult(cancelOffset - consumedUpToNow, state.copy(velocity = finalVelocity))
}

private fun Float.coerceToTarget(target: Float): Float =
    when {
        target == 0f -> 0f
        target > 0f -> coerceAtMost(target)
        else -> coerceAtLeast(target)
    }
