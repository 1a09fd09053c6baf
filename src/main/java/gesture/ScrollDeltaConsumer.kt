package gesture

import kotlin.jvm.internal.Ref

/**
 * Consumer for scroll delta actions: subtracts each delta from the shared
 * value and forwards what is left to [delegate].
 */
internal class ScrollDeltaConsumer(
    private val velocityRef: Ref.FloatRef,
    private val delegate: (Float) -> Unit,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // Accumulates: the delegate receives the running remainder, not this delta.
        velocityRef.element -= value.toFloat()
        delegate(velocityRef.element)
    }
}
