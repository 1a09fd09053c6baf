/*
 * Toggles playback from a shared boolean: when it says playing, the controller pauses; otherwise
 * an idle controller is prepared and then told to play. Both modes run the same steps.
 */
package app.flow

import com.evtadex.presentation.player.PlayerViewModel
import kotlin.jvm.internal.Ref.BooleanRef

class PlayPauseAction(private val playing: BooleanRef, private val viewModel: PlayerViewModel, private val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                // The flag is read from the shared reference at call time, so the action follows
                // whatever value was written last, not the value at construction.
                val isPlaying = playing.element
                // If the controller is null, every call below is skipped and nothing happens.
                val pManager = viewModel.playerManager
                if (isPlaying) {
                    pManager.controller?.pause()
                } else {
                    // An idle player has to be prepared before it can play
                    if (pManager.controller?.playbackState == 1) {
                        pManager.controller?.prepare()
                    }
                    pManager.controller?.play()
                }
            }
            else -> {
                val isPlaying = playing.element
                val pManager = viewModel.playerManager
                if (isPlaying) {
                    pManager.controller?.pause()
                } else {
                    // An idle player has to be prepared before it can play
                    if (pManager.controller?.playbackState == 1) {
                        pManager.controller?.prepare()
                    }
                    pManager.controller?.play()
                }
            }
        }
    }
}
