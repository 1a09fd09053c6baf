/*
 * Dispatches player controls by mode: 0 and 2 skip to the next item, 1 and 3 skip to the previous
 * one, 4 cycles repeat mode and any other mode flips shuffle.
 */
package app.flow

import com.evtadex.presentation.player.PlayerViewModel

class PlayerControlAction(private val viewModel: PlayerViewModel, private val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                viewModel.playerManager.controller?.seekToNext()
            }
            1 -> {
                viewModel.playerManager.controller?.seekToPrevious()
            }
            2 -> {
                viewModel.playerManager.controller?.seekToNext()
            }
            3 -> {
                viewModel.playerManager.controller?.seekToPrevious()
            }
            4 -> {
                val pManager = viewModel.playerManager
                pManager.controller?.let { p ->
                    val mode = p.repeatMode
                    p.setRepeatMode(
                        when (mode) {
                            0 -> 1
                            1 -> 2
                            else -> 0
                        }
                    )
                }
                // Runs even when the controller is null, so the view model refreshes its playback
                // state after every repeat or shuffle press.
                viewModel.updatePlaybackState(false)
            }
            else -> {
                val pManager = viewModel.playerManager
                pManager.controller?.let { p ->
                    p.setShuffleModeEnabled(!p.shuffleModeEnabled)
                }
                viewModel.updatePlaybackState(false)
            }
        }
    }
}
