package player.state

import com.evtadex.presentation.player.PlayerViewModel
import kotlinx.coroutines.delay

/**
 * A lightweight ticker that refreshes playback state every second.
 */
class ProgressTicker(private val viewModel: PlayerViewModel) {
    suspend fun tick() {
        // Runs until the calling coroutine is cancelled; delay is where cancellation takes effect.
        while (true) {
            delay(1000)
            viewModel.updatePlaybackState(true)
        }
    }
}
