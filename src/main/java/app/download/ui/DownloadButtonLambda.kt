/*
 * Click handler for a surah row's icon buttons, with kind choosing the branch: kind 0 gives a
 * long-press haptic, runs onPrimaryAction and always reports one of two labels; any other kind
 * gives a text-handle haptic, runs onToggle and may report a label.
 */
package app.download.ui

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.download.state.SurahRowCallbacks
import app.download.state.SurahRowState
import com.evtadex.domain.model.DownloadState

/**
 * Click action of the row's icon buttons: gives haptic feedback, runs the callback and reports a message.
 */
class DownloadButtonLambda(
    private val hapticFeedback: HapticFeedback,
    private val downloadCallbacks: SurahRowCallbacks,
    private val downloadState: SurahRowState,
    private val labelWhenActive: String,
    private val labelWhenIdle: String,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                downloadCallbacks.onPrimaryAction()
                // The label is picked from the state object read after onPrimaryAction has run:
                // labelWhenActive if isActive, else labelWhenIdle.
                val message = if (downloadState.isActive) labelWhenActive else labelWhenIdle
                downloadCallbacks.onMessage(message)
            }
            else -> {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                downloadCallbacks.onToggle()
                // A toggled state yields an empty message, which the check below skips, so nothing
                // is reported; otherwise a Completed download gets labelWhenActive and every other
                // download state gets labelWhenIdle.
                val message = if (downloadState.isToggled) {
                    ""
                } else if (downloadState.downloadState is DownloadState.Completed) {
                    labelWhenActive
                } else {
                    labelWhenIdle
                }
                if (message.isNotEmpty()) {
                    downloadCallbacks.onMessage(message)
                }
            }
        }
    }
}
