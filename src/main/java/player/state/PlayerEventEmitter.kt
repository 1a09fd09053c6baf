package player.state

import app.player.PlayerEvent
import com.evtadex.presentation.player.PlayerViewModel

/**
 * Emits the default player event.
 * @param viewModel The ViewModel instance to reference the flow.
 */
class PlayerEventEmitter(private val viewModel: PlayerViewModel) {
    suspend fun emitEvent() {
        // emit is a suspending call, so this must be called from a coroutine.
        viewModel.playerEvents.emit(PlayerEvent.Default)
    }
}
