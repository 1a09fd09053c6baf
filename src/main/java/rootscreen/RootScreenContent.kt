package rootscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.paging.compose.LazyPagingItems
import app.flow.AppSurfaceContent
import com.evtadex.domain.model.Reciter
import com.evtadex.presentation.fenletix.FenleTixViewModel
import com.evtadex.presentation.home.HomeViewModelPaging
import com.evtadex.presentation.player.PlayerViewModel
import com.evtadex.presentation.search.SearchViewModel
import com.evtadex.presentation.settings.SettingsViewModel
import player.state.PlayerState
import settings.SettingsUiState

/**
 * The main shell below the root: AppSurfaceContent with the root's states and view models. The
 * search results come from the search view model; the collected query is the current search key.
 * States collected from flows are MutableState objects underneath (produceState), as
 * AppSurfaceContent takes them.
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
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val searchResults = searchViewModel.searchResults.collectAsState()
            AppSurfaceContent(
                playerState as MutableState<PlayerState>,
                fenleTixViewModel,
                reciters as LazyPagingItems<Reciter>,
                settingsUiState,
                playerVisibleState as MutableState<Boolean>,
                playerViewModel,
                selectedReciterState as MutableState<Reciter?>,
                selectedTabState as MutableState<String>,
                homeViewModel,
                searchResults as MutableState<search.state.SearchResult?>,
                searchKeyState as MutableState<String>,
                searchViewModel,
                settingsViewModel
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
