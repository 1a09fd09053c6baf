package u

import androidx.compose.animation.core.AnimationVector

/** A Compose animation vector. */
class r_2(@JvmField val vector: AnimationVector)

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
