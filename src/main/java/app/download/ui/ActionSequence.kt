package app.download.ui

class ActionSequence(
    private val handle: HapticsProvider,
    private val action: () -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Every kind plays haptic effect 9 before the action. The handle must be a HapticsEffect,
        // or the cast throws before the action runs.
        when (kind) {
            0 -> {
                (handle as HapticsEffect).perform(9)
                action()
            }
            else -> {
                (handle as HapticsEffect).perform(9)
                action()
            }
        }
    }
}
