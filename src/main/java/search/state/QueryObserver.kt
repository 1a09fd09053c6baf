/*
 * Turns the view model's query flow into search results for the UI. Each query is debounced and
 * repeats are dropped before the search runs. The search sets searchResults to Loading and then to
 * Empty, Success or Error. Surahs come from the search use case and are gathered into a local
 * list. Reciters are filtered from the view model's already-loaded list by name. A failure also
 * emits a ShowError event through searchEvents.
 */
package search.state

import com.evtadex.R
import com.evtadex.domain.model.Surah
import com.evtadex.presentation.search.SearchViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.coroutineScope

internal class QueryObserver(private val viewModel: SearchViewModel) {

    suspend fun observe() {
        viewModel.queryState.debounce(Constants.SEARCH_DEBOUNCE_TIME_MS)
                .distinctUntilChanged()
                .collectLatest { query ->
                    if (query.isBlank()) {
                        // A blank query skips the search and resets the state to Idle. A query of
                        // only spaces counts as blank.
                        viewModel.searchResults.value = Idle
                        return@collectLatest
                    }

                    // This runs inside collectLatest, so a newer query cancels it and only the
                    // newest search writes searchResults.
                    coroutineScope {
                        viewModel.searchResults.value = Loading
                        try {
                            val surahs = mutableListOf<Surah>()
                            viewModel.searchSurahsUseCase.execute(query)
                                    .collectInChunks(viewModel, surahs)

                            // Latin names match without regard to case, but the Arabic name match
                            // is case-sensitive. A null nameAr never matches.
                            val reciters = viewModel.reciters.filter { reciter ->
                                reciter.name.contains(query, ignoreCase = true) ||
                                        reciter.nameAr?.contains(query) == true
                            }.let { ArrayList(it) }

                            if (surahs.isEmpty() && reciters.isEmpty()) {
                                viewModel.searchResults.value = Empty(query)
                            } else {
                                viewModel.searchResults.value = Success(surahs, reciters, query)
                            }
                        } catch (e: Exception) {
                            // Cancellation from collectLatest must be rethrown. If it were caught
                            // here, a search cancelled by a newer query would publish an Error.
                            if (e is CancellationException) throw e
                            val message = e.message ?: "error_unknown"
                            viewModel.searchResults.value = Error(message)
                            // The event always uses the generic error string resource, whatever
                            // the exception message was.
                            viewModel.searchEvents.emit(ShowError(resId = R.string.error_unknown))
                        }
                    }
                }
    }
}
