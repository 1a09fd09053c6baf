package app.compose.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.downloads.ui.ListItemContent
import app.downloads.ui.ReciterSurahItemContent
import app.favorites.FavoritesUiState
import app.theme.AppThemeLocals
import app.theme.accentPrimary
import app.theme.titleMedium
import app.ui.screens.ComposeHelpers
import com.evtadex.R
import com.evtadex.domain.model.Reciter
import com.evtadex.presentation.favorites.FavoritesViewModel

/** A centered message with no logo action: ScreensKt.EmptyFavorites. */
@Composable
fun emptyState(message: String) = ScreensKt.EmptyFavorites(message, currentComposer, 0)

/** A title and message with no action: ScreensKt.EmptyState. */
@Composable
fun messagePlaceholder(title: String, message: String) = ScreensKt.EmptyState(title, message, null, currentComposer, 0)

/** A loading title over the placeholder grid: ScreensKt.LoadingGrid. */
@Composable
fun sectionTitle(message: String) = ScreensKt.LoadingGrid(message, currentComposer, 0)

/** The list's loading row (ListItemContent.LOADING_INDICATOR). */
@Composable
fun loadingIndicator() = ListItemContent.LOADING_INDICATOR(null)

/** The favorite reciters, one row each; a tap gives the reciter to [onItemClick]. */
fun LazyListScope.reciterSection(state: FavoritesUiState.Success, onItemClick: ActionCallback, viewModel: FavoritesViewModel) {
    val content = ReciterSurahItemContent(state.favoriteReciters, onItemClick, 0)
    items(state.favoriteReciters.size) { index -> content(this, index) }
}

/** The favorite surahs, one row each; a tap gives the surah to [onItemClick]. */
fun LazyListScope.surahSection(state: FavoritesUiState.Success, onItemClick: ActionCallback, viewModel: FavoritesViewModel) {
    val content = ReciterSurahItemContent(state.favoriteSurahs, onItemClick, 1)
    items(state.favoriteSurahs.size) { index -> content(this, index) }
}

/** The search field's inside: the hint while the query is empty, then the field itself. */
@Composable
fun searchFieldDecoration(query: String, innerTextField: @Composable () -> Unit) {
    Box(contentAlignment = Alignment.CenterEnd) {
        if (query.isEmpty()) {
            Text(stringResource(R.string.search_hint), color = AppThemeLocals.colors.current.textSecondary)
        }
        innerTextField()
    }
}

/** The search body before a query: the search hint as a message. */
@Composable
fun searchIdleContent() = messagePlaceholder(stringResource(R.string.nav_search), stringResource(R.string.search_hint))

/** The search body while a search runs. */
@Composable
fun searchLoadingContent() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppThemeLocals.colors.current.accentPrimary)
    }
}

/**
 * The search results: the reciters (a tap gives the reciter to [onReciterClick]) under their
 * header, then the surahs (a tap gives the surah to [onSurahClick]) under theirs.
 */
fun LazyListScope.searchResults(state: search.state.Success, onReciterClick: ActionCallback, onSurahClick: ActionCallback) {
    if (state.reciters.isNotEmpty()) {
        item { ListItemContent.RECITERS_HEADER(this) }
        val reciters = ReciterSurahItemContent(state.reciters, onReciterClick, 0)
        items(state.reciters.size) { index -> reciters(this, index) }
    }
    if (state.surahs.isNotEmpty()) {
        item { ListItemContent.SURAHS_HEADER(this) }
        val surahs = ReciterSurahItemContent(state.surahs, onSurahClick, 1)
        items(state.surahs.size) { index -> surahs(this, index) }
    }
}

/**
 * The paged reciters, one card each (a tap gives the reciter to [onItemClick]), then a
 * full-width row for the next page: a spinner while it loads, the error with a retry on failure.
 */
fun LazyGridScope.reciterHeader(items: LazyPagingItems<Reciter>, onItemClick: ActionCallback, onRetry: ActionCallback) {
    items(items.itemCount) { index ->
        val reciter = items[index]
        if (reciter != null) {
            ComposeHelpers.ReciterItem(reciter.nameAr ?: "", reciter.name, { onItemClick(reciter) })
        }
    }
    when (val append = items.loadState.append) {
        is LoadState.Loading -> item(span = { GridItemSpan(maxLineSpan) }) { loadingIndicator() }
        is LoadState.Error -> item(span = { GridItemSpan(maxLineSpan) }) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                androidx.compose.material3.TextButton(onClick = { onRetry(append.error) }) {
                    Text(stringResource(R.string.error_loading) + ": " + append.error.message)
                }
            }
        }
        else -> Unit
    }
}

/** A reciter's group header in the downloads list: the name and a play-all button (its downloads as one playlist). */
@Composable
fun ReciterHeader(
    textColor: androidx.compose.ui.graphics.Color,
    reciterName: String,
    downloads: List<com.evtadex.domain.model.Download>,
    onPlayClick: (com.evtadex.domain.model.Download) -> Unit,
) {
    androidx.compose.foundation.layout.Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            reciterName,
            modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
            color = textColor,
            style = AppThemeLocals.typography.current.titleMedium,
        )
        // The screen's player, as the shell holds it: one item at a time through onPlayClick would leave only the last.
        val player: com.evtadex.presentation.player.PlayerViewModel = androidx.hilt.navigation.compose.hiltViewModel()
        androidx.compose.material3.IconButton(onClick = { player.playSurah(downloads.first().surah, downloads.map { it.surah }) }) {
            androidx.compose.material3.Icon(
                androidx.compose.material.icons.Icons.Filled.PlayArrow,
                contentDescription = androidx.compose.ui.res.stringResource(com.evtadex.R.string.cd_play), tint = textColor,
            )
        }
    }
}
