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
