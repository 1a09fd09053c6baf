/*
 * Runs ReciterPlaybackCollector as a root effect block, giving it both view models and a context.
 */
package rootscreen

import android.content.Context
import app.flow.ReciterPlaybackCollector
import com.evtadex.presentation.fenletix.FenleTixViewModel
import com.evtadex.presentation.player.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The root's effect that hands the reciter detail events to the player (ReciterPlaybackCollector). */
class ReciterDetailEffect(
    private val fenleTixViewModel: FenleTixViewModel,
    private val playerViewModel: PlayerViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Starts the block on the given continuation without dispatching. It returns
     * COROUTINE_SUSPENDED while the collector is suspended; the scope and the constructor's
     * continuation go unused.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        ReciterPlaybackCollector(fenleTixViewModel, playerViewModel, context).run()
    }.startCoroutineUninterceptedOrReturn(completion)
}
