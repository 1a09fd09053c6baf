/*
 * Works as the compiled body of the root screen. invoke turns the Content composable into a
 * (Composer, Int) call, and Content casts the untyped states back to their typed forms before
 * passing them on. The tab, selected-reciter and player-visibility MutableStates are shared with
 * AppSurfaceContent, and the navigation bar's callback writes the tab and reciter states.
 */
package rootscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.flow.AppSurfaceContent
import app.ui.screens.ComposeHelpers
import com.evtadex.domain.model.Reciter
import com.evtadex.presentation.fenletix.FenleTixViewModel
import com.evtadex.presentation.home.HomeViewModelPaging
import com.evtadex.presentation.player.PlayerViewModel
import com.evtadex.presentation.search.SearchViewModel
import com.evtadex.presentation.settings.SettingsViewModel
import player.state.PausedState
import player.state.PlayerState
import player.state.PlayingState
import settings.SettingsUiState

/**
 * The main shell: AppSurfaceContent with the bottom navigation bar over its bottom edge. The bar
 * is left out while the full player is shown, as the full player replaces everything. A tab tap
 * also leaves the reciter detail, as the detail screen's own navigation does. The search results
 * come from the search view model; the collected query is the current search key.
 */
@Suppress("UNCHECKED_CAST")
class RootScreenContent(
    private val playerState: State<*>,
    private val fenleTixViewModel: FenleTixViewModel,
    private val reciters: LazyPagingItems<*>,
    private val settingsUiState: SettingsUiState,
    private val playerVisibleState: MutableState<Any?>,
    private val playerViewModel: PlayerViewModel,
    private val selectedReciterState: MutableState<Any?>,
    private val selectedTabState: MutableState<Any?>,
    private val homeViewModel: HomeViewModelPaging,
    @Suppress("UNUSED_PARAMETER") searchQuery: State<*>,
    private val searchKeyState: State<*>,
    private val searchViewModel: SearchViewModel,
    private val settingsViewModel: SettingsViewModel
) : (Composer, Int) -> Unit {
    /**
     * The caller's changed flags are not passed on: the body always gets 0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda compiles to a function that also takes a Composer and an Int, and
        // the cast below relies on that.
        val body: @Composable () -> Unit = { Content() }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content() {
        // Collecting here subscribes during composition, so Content recomposes whenever
        // searchResults emits.
        val searchResults = searchViewModel.searchResults.collectAsState()
        // These casts are unchecked, so a state holding the wrong type fails only when its value
        // is read.
        val tabState = selectedTabState as MutableState<String>
        val visibleState = playerVisibleState as MutableState<Boolean>
        Box(modifier = Modifier.fillMaxSize()) {
            AppSurfaceContent(
                playerState as State<PlayerState>, fenleTixViewModel, reciters as LazyPagingItems<Reciter>,
                settingsUiState, visibleState, playerViewModel, selectedReciterState as MutableState<Reciter?>,
                tabState, homeViewModel, searchResults, searchKeyState as State<String>, searchViewModel,
                settingsViewModel
            )
            // Reading the value in composition makes a player state change recompose this block
            // and show or hide the bar.
            val state = playerState.value
            // Examples: visible and PlayingState hide the bar; visible with PlayerIdleState shows
            // it; not visible always shows it.
            if (!(visibleState.value && (state is PlayingState || state is PausedState))) {
                // The bar is drawn after AppSurfaceContent, so it sits on top of that content's
                // bottom edge.
                Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                    ComposeHelpers.BottomNavigationBar(
                        tabState.value,
                        { route: String ->
                            selectedReciterState.value = null
                            tabState.value = route
                        },
                        currentComposer, 0
                    )
                }
            }
        }
    }
}
