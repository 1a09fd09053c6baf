package com.evtadex.presentation.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.download.GetRecitersUseCase
import app.download.SearchSurahsUseCase
import com.evtadex.domain.model.Reciter
import search.state.QueryObserver
import search.state.ReciterLoader
import search.state.SearchUiState
import search.state.ShowError

@HiltViewModel
class SearchViewModel @Inject constructor(
    internal val searchSurahsUseCase: SearchSurahsUseCase,
    internal val getRecitersUseCase: GetRecitersUseCase
) : ViewModel() {

    private val _searchState = MutableStateFlow<SearchUiState<List<SearchResult>>>(SearchUiState.Idle)
    val searchState: StateFlow<SearchUiState<List<SearchResult>>> = _searchState.asStateFlow()

    // One-time UI events
    private val _events = MutableSharedFlow<String>()
    val events: SharedFlow<String> = _events.asSharedFlow()

    // Search error events for the screen, under the names their emitters and collectors use.
    val searchEvents = MutableSharedFlow<ShowError>()
    val mutableSearchEventsFlow get() = searchEvents
    val searchEventsFlow: SharedFlow<ShowError> get() = searchEvents.asSharedFlow()

    private val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query.asStateFlow()
    val searchQuery: MutableStateFlow<String> get() = _query
    val filters: StateFlow<String> get() = query
    val queryState: StateFlow<String> get() = query

    // The search screen's state: Idle, Loading, Success, Empty or Error, as QueryObserver sets it.
    val searchResults = MutableStateFlow<search.state.SearchResult>(search.state.Idle)

    fun onQueryChange(query: String) {
        _query.value = query
    }

    /**
     * This list is filled asynchronously by ReciterLoader. A search that runs before the first
     * emission gets an empty list.
     */
    private var reciterList: List<Reciter> = emptyList()

    /** The reciters kept for matching; ReciterLoader fills them and QueryObserver reads them. */
    var reciters: List<Reciter>
        get() = reciterList
        set(value) {
            reciterList = value
        }

    init {
        viewModelScope.launch { ReciterLoader(this@SearchViewModel).load() }
        viewModelScope.launch { QueryObserver(this@SearchViewModel).observe() }
    }

    // --- Reciter list ---
    private fun loadReciters() {
        viewModelScope.launch {
            getRecitersUseCase().collect { reciters ->
                reciterList = reciters
            }
        }
    }

    // --- Query debounce and search execution ---
    private fun observeQuery() {
        viewModelScope.launch {
            // The query only acts after 400 ms without a change, so typing "yas" quickly runs one
            // search. distinctUntilChanged comes after debounce, so settling on the same text
            // twice does not search again.
            _query
                .debounce(400L)
                .distinctUntilChanged()
                .collectLatest { query ->     // cancels in-flight search on new query
                    when {
                        query.isBlank() ->
                            _searchState.update { SearchUiState.Idle }

                        // A single character leaves whatever state was shown before, whether
                        // results or Idle.
                        query.length < 2 -> Unit // too short, wait for more input

                        else -> executeSearch(query)
                    }
                }
        }
    }

    private suspend fun executeSearch(query: String) {
        // Loading is set before the call. If a new query arrives, collectLatest cancels this
        // search, and the next query sets the state.
        _searchState.update { SearchUiState.Loading() }

        searchSurahsUseCase(query, reciterList).fold(
            onSuccess = { results ->
                _searchState.update { SearchUiState.Success(results) }
            },
            onFailure = { error ->
                _searchState.update { SearchUiState.Error(error.message) }
            }
        )
    }
}
