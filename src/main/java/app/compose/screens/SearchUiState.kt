package app.compose.screens

import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah

/** What the search body shows: Idle, Loading, Error, Empty for a query with no match, or Success. */
sealed class SearchUiState {
    object Idle : SearchUiState()

    object Loading : SearchUiState()

    data class Error(val message: String) : SearchUiState()

    data class Empty(val query: String) : SearchUiState()

    data class Success(val surahs: List<Surah>, val reciters: List<Reciter>, val query: String) : SearchUiState()
}
