package app.flow

import android.content.Context
import com.evtadex.presentation.player.PlayerViewModel
import com.evtadex.presentation.fenletix.FenleTixViewModel

/**
 * Collects the reciter detail events and hands them to the player or shows them as toasts.
 */
class ReciterPlaybackCollector(
    private val fenleTixViewModel: FenleTixViewModel,
    private val playerViewModel: PlayerViewModel,
    private val appContext: Context,
) {
    /**
     * Suspends while collection runs. PlaySurah goes to the player, and toasts use appContext.
     */
    suspend fun run() {
        fenleTixViewModel.playbackEventsFlow.collect(
            EventDispatcher(playerViewModel, 0, appContext))
    }
}
