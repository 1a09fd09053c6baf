/*
 * Wraps an action as a plain no-argument function that plays a TextHandleMove haptic through the
 * given HapticFeedback and then runs the action, so it can be passed wherever a click callback is
 * expected.
 */
package app.download.ui

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class ActionSequence(
    private val handle: HapticFeedback,
    private val action: () -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Every kind plays the TextHandleMove haptic before the action.
        when (kind) {
            0 -> {
                handle.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                action()
            }
            else -> {
                handle.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                action()
            }
        }
    }
}
