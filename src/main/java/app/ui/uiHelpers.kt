package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.screens.ActionCallback
import app.compose.screens.SearchUiState
import app.downloads.ui.SearchBarBox
import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah
import search.state.SearchResult

/**
 * The search tab as AppSurfaceContent calls it: the search bar over the results of [state]. A
 * reciter row opens the reciter and a surah row plays it; the tab has no navigation of its own.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SearchTab(
    state: SearchResult?,
    query: String,
    onQueryChange: (String) -> Unit,
    onReciterClick: (Reciter) -> Unit,
    onPlaySurah: (Surah) -> Unit,
    onNavigate: (String) -> Unit
) {
    SearchBarBox(
        state as SearchUiState, onReciterClick as ActionCallback, onPlaySurah as ActionCallback, query, onQueryChange,
        Modifier
    )
}
