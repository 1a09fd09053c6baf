/*
 * Renders the favorites screen and a search screen from hoisted UI state. FavoritesScreenContent
 * reads the FavoritesUiState value and the selected tab index, then shows one of: nothing, a
 * spinner, an error, an empty message, or a lazy list of reciters or surahs. It is also the
 * content lambda of a scaffold: invoke puts the body inside the scaffold's inner padding.
 * SearchBarBox draws a pill-shaped search field above a body chosen by the SearchUiState variant.
 * It shows the query it is given and reports each edit through onQueryChange.
 */
package app.downloads.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.screens.ActionCallback
import app.compose.screens.SearchUiState
import app.compose.screens.emptyState
import app.compose.screens.messagePlaceholder
import app.compose.screens.reciterSection
import app.compose.screens.searchFieldDecoration
import app.compose.screens.searchIdleContent
import app.compose.screens.searchLoadingContent
import app.compose.screens.searchResults
import app.compose.screens.surahSection
import app.theme.AppTheme
import app.theme.AppThemeLocals
import app.theme.accentPrimary
import app.theme.background
import app.theme.body
import app.theme.border
import app.theme.headerBackground
import app.theme.iconTint
import app.theme.surface
import com.evtadex.R
import app.favorites.FavoritesUiState
import com.evtadex.presentation.favorites.FavoritesViewModel

/**
 * Scaffold content for the favorites screen. stateHolder and selectedTab are read during
 * composition, so a new state or a tab switch recomposes the body. The click callbacks and the
 * view model are passed through unchanged to the section builders.
 */
class FavoritesScreenContent(
    private val stateHolder: State<FavoritesUiState>,
    private val selectedTab: MutableIntState,
    private val onItemClick: ActionCallback,
    private val viewModel: FavoritesViewModel,
    private val onReciterSelect: ActionCallback
) : (PaddingValues, Composer, Int) -> Unit {
    /** As a scaffold's content: the body inside the scaffold's inner padding. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // Wrapping content in a Box padded by the scaffold's padding keeps the list clear of any
        // bars. content itself gets a plain Modifier.
        val body: @Composable () -> Unit = { Box(Modifier.padding(padding)) { content(Modifier) } }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Picks exactly one branch per FavoritesUiState variant, and within Success one branch per
     * tab. A variant with no data never reaches the list builders.
     */
    @Composable
    fun content(modifier: Modifier) {
        // Reading .value here subscribes this composable to the state, so emitting a new
        // FavoritesUiState redraws the screen.
        val uiState = stateHolder.value
        val colorScheme = AppThemeLocals.current

        when (uiState) {
            // Before the first load nothing is shown.
            is FavoritesUiState.Initial -> Unit
            is FavoritesUiState.Loading -> {
                // The Loading spinner fills the whole area and is centered, using the theme's
                // accent color.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = colorScheme.accentPrimary)
                }
            }

            is FavoritesUiState.Error -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // Only a generic localized error string is shown. Nothing from the Error
                    // variant is displayed.
                    Text(text = stringResource(R.string.error), color = colorScheme.error)
                }
            }

            is FavoritesUiState.Empty -> {
                // This is the whole-screen empty case. It is separate from the per-tab empty
                // checks inside Success below.
                emptyState(message = stringResource(R.string.favorites_empty))
            }

            is FavoritesUiState.Success -> {
                // uiState is smart-cast to Success here. Both section builders receive the whole
                // state, not just one list.
                val successState = uiState

                // Tab 0 lists favorite reciters, any other tab favorite surahs
                if (selectedTab.intValue == 0) {
                    val favoritesList = successState.favoriteReciters

                    // Checking for an empty list first means a Success state with no reciters
                    // shows a message rather than an empty LazyColumn.
                    if (favoritesList.isEmpty()) {
                        emptyState(message = stringResource(R.string.no_favorite_reciters))
                    } else {
                        // The reciter list uses 16dp gaps between items. The surah list below uses
                        // 12dp.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize().background(colorScheme.bgPrimary),
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // reciterSection adds the reciter items to this LazyListScope and
                            // wires onItemClick and the view model into them.
                            reciterSection(successState, onItemClick, viewModel)
                        }
                    }
                } else {
                    if (successState.favoriteSurahs.isEmpty()) {
                        emptyState(message = stringResource(R.string.no_favorite_surahs))
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize().background(colorScheme.bgPrimary),
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // The surah section gets onReciterSelect rather than onItemClick, so
                            // taps here go to a different callback than taps on reciter rows.
                            surahSection(successState, onReciterSelect, viewModel)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The text field is controlled: it shows query and only changes when the caller passes an updated
 * query after onQueryChange fires. The header is always drawn; the body below it follows
 * searchState.
 */
@Composable
fun SearchBarBox(
    searchState: SearchUiState,
    onItemClick: ActionCallback,
    onSearchClick: ActionCallback,
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Top
    ) {
        // Header with search
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.headerBackground)
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            // A 48dp height with a 24dp corner radius makes both ends fully round. Background and
            // border share the same shape, so the outline follows the fill.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(AppTheme.colors.surface, RoundedCornerShape(24.dp))
                    .border(1.dp, AppTheme.colors.border, RoundedCornerShape(24.dp))
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = stringResource(R.string.cd_search),
                    modifier = Modifier.size(20.dp),
                    tint = AppTheme.colors.iconTint
                )
                Spacer(modifier = Modifier.width(12.dp))
                // singleLine keeps Enter from adding new lines, and TextAlign.Right aligns typed
                // text to the end. searchFieldDecoration draws around innerTextField and also
                // receives the current query.
                BasicTextField(
                    value = query,
                    onValueChange = onQueryChange,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = AppTheme.typography.body.copy(
                        color = AppTheme.colors.textPrimary,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Right
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(AppTheme.colors.textPrimary),
                    decorationBox = { innerTextField ->
                        searchFieldDecoration(query, innerTextField)
                    }
                )
            }
        }

        // One body per SearchUiState variant, drawn below the header.
        when (searchState) {
            is search.state.Idle -> {
                searchIdleContent()
            }

            is search.state.Loading -> {
                searchLoadingContent()
            }

            is search.state.Error -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The error text fills its localized template with the state's message. It
                    // uses fixed red rather than a theme color.
                    Text(
                        text = stringResource(R.string.error_with_message, searchState.message),
                        color = Color.Red,
                        style = AppTheme.typography.body
                    )
                }
            }

            is search.state.Empty -> {
                // The no-results description is formatted with the query stored in the Empty
                // state, not the current text-field value.
                messagePlaceholder(
                    title = stringResource(R.string.no_results),
                    message = stringResource(R.string.no_results_desc, searchState.query)
                )
            }

            is search.state.Success -> {
                // Result groups are spaced 24dp apart. searchResults adds the items and receives
                // both the item-click and search-click callbacks.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp)
                ) {
                    searchResults(searchState, onItemClick, onSearchClick)
                }
            }
        }
    }
}
