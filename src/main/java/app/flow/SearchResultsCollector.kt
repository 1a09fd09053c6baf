/*
 * Collects search events and passes each one to a collector built from the player view model, the
 * app context and the result sink.
 */
package app.flow

import android.content.Context
import app.browse.ViewModelCollector
import com.evtadex.presentation.player.PlayerViewModel
import com.evtadex.presentation.search.SearchViewModel
import ui.ResultSink

class SearchResultsCollector(
    private val searchViewModel: SearchViewModel,
    private val playerViewModel: PlayerViewModel,
    private val appContext: Context,
    private val resultSink: ResultSink,
) {
    /**
     * Suspends for as long as the search event flow is being collected, until it completes or the
     * calling coroutine is cancelled.
     */
    suspend fun run() {
        searchViewModel.searchEventsFlow.collect(
            ViewModelCollector(
                viewModel = playerViewModel,
                appContext = appContext,
                resultSink = resultSink,
            )
        )
    }
}
