/*
 * Runs SearchResultsCollector as a root effect block. It gives the collector the search and player
 * view models, a context and the selected-reciter state.
 */
package rootscreen

import android.content.Context
import androidx.compose.runtime.MutableState
import app.flow.SearchResultsCollector
import com.evtadex.presentation.player.PlayerViewModel
import com.evtadex.presentation.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The root's effect that collects the search events (SearchResultsCollector) into the selected-reciter state. */
class SearchEffect(
    private val searchViewModel: SearchViewModel,
    private val playerViewModel: PlayerViewModel,
    private val context: Context,
    private val selectedReciterState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Starts the block on the given continuation without dispatching and returns
     * COROUTINE_SUSPENDED while the collector is suspended. The scope and the constructor's
     * continuation go unused.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        SearchResultsCollector(searchViewModel, playerViewModel, context, selectedReciterState).run()
    }.startCoroutineUninterceptedOrReturn(completion)
}
