package u

/** A Compose animation vector, passed through as is. */
class r_2

/**
 * Compose's VectorizedDurationBasedAnimationSpec: value (i) and velocity (o) at a play time,
 * duration (l) and delay (k) in ms.
 */
interface q0_2 {
    fun i(playTimeNanos: Long, initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2

    fun o(playTimeNanos: Long, initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2

    fun l(): Int

    fun k(): Int
}

/** An animation's state as a graphics-layer block reads it. */
typealias b0_2 = androidx.compose.runtime.State<*>

/** An animation spec under the name its callers use. */
typealias F_2 = androidx.compose.animation.core.AnimationSpec<Any?>

/** A target-based animation (spec, type converter, initial and target value, initial velocity). */
typealias a0_2 = androidx.compose.animation.core.TargetBasedAnimation<Any?, androidx.compose.animation.core.AnimationVector>

/** An infinite transition as its animations use it: b whether a child animation needs a refresh. */
class InfiniteTransitionRefresh {
    @JvmField
    val b: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)
}

/**
 * One animated value of an infinite transition (Compose's TransitionAnimationState, whose fields are
 * internal): x the initial and y the target value, z the type converter, B the animation between
 * them, F the transition, C finished, D start on the next frame.
 */
class G_2(
    @JvmField var x: Any?,
    @JvmField var y: Any?,
    @JvmField val z: androidx.compose.animation.core.TwoWayConverter<Any?, androidx.compose.animation.core.AnimationVector>,
    spec: F_2,
    @JvmField val F: InfiniteTransitionRefresh
) {
    @JvmField
    var B: a0_2 = a0_2(spec, z, x, y, null)

    @JvmField
    var C = false

    @JvmField
    var D = false
}
