/*
 * Chooses which screen fills the app surface from the shared player state and three navigation
 * state holders. The player state is unpacked once into plain values. A visible full player with a
 * loaded surah takes the whole surface. Otherwise a selected reciter's detail screen is shown, and
 * if none is selected, the tab named by selectedTabState. Screens change only through writes to
 * the caller's MutableState holders, while playback and settings actions go to the view models; a
 * mini player bar overlays the bottom whenever a surah is loaded and the full player is hidden.
 */
package app.flow

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.evtadex.domain.model.DownloadState
import com.evtadex.domain.model.Reciter
import com.evtadex.presentation.home.HomeViewModelPaging
import com.evtadex.presentation.player.NextIntent
import com.evtadex.presentation.player.PauseIntent
import com.evtadex.presentation.player.PlayIntent
import com.evtadex.presentation.player.PlayerViewModel
import com.evtadex.presentation.player.PreviousIntent
import com.evtadex.presentation.player.ResumeIntent
import com.evtadex.presentation.player.SeekIntent
import com.evtadex.presentation.fenletix.FenleTixViewModel
import com.evtadex.presentation.search.SearchViewModel
import com.evtadex.presentation.settings.SettingsViewModel
import components.MiniPlayerBar
import components.ReciterListScreen
import downloads.DownloadsScreen
import favorites.favoritesScreen
import player.state.PausedState
import player.state.PlayerState
import player.state.PlayingState
import player.SurahRow
import settings.SettingsUiState
import reciter.showReciterScreen
import search.state.SearchResult
import app.ui.SearchTab
import settings.SettingsScreen
import app.theme.AppThemeLocals

/**
 * Stateless router: it keeps no state of its own and depends on the caller-owned holders.
 * navigationHost is only handed to SettingsScreen as its state, so settings changes show up only
 * when the caller passes a new value.
 */
@Composable
fun AppSurfaceContent(
  screenState: State<PlayerState>,
  fenleTixModel: FenleTixViewModel,
  pagingItems: LazyPagingItems<Reciter>,
  navigationHost: SettingsUiState,
  isPlayerVisibleState: MutableState<Boolean>,
  playerViewModel: PlayerViewModel,
  selectedReciterState: MutableState<Reciter?>,
  selectedTabState: MutableState<String>,
  homeViewModel: HomeViewModelPaging,
  searchState: State<SearchResult?>,
  currentSearchKeyState: State<String>,
  searchViewModel: SearchViewModel,
  settingsViewModel: SettingsViewModel
) {
    // Fills the window with the theme's bgPrimary colour, read from the AppThemeLocals composition
    // local.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AppThemeLocals.colorScheme.current.bgPrimary
    ) {
        // A Box lets the MiniPlayerBar align to BottomCenter. Because it is composed after the tab
        // content, it draws on top of that content.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {


            // Reading screenState.value in these blocks subscribes this composable to player
            // updates. Any state other than PlayingState or PausedState gives null, and a null
            // surah hides both the full player and the mini bar.
            val actualCurrentSurah = when(val state = screenState.value){
                is PlayingState -> state.currentSurah
                is PausedState -> state.currentSurah
                else -> null
            }
            // Only PlayingState counts as playing. This flag decides whether the play/pause
            // callbacks below send PauseIntent or ResumeIntent.
            val actualIsPlaying = when (val state = screenState.value) {
                is PlayingState ->true
                is  PausedState -> false
                else -> false
            }
            // Position and duration fall back to 0L when nothing is loaded, so the progress
            // displays always get a number.
            val currentPosition = when (val state = screenState.value) {
                is PlayingState -> state.currentPosition
                is PausedState -> state.currentPosition
                else -> 0L
            }
            val totalDuration = when (val state = screenState.value) {
                is PlayingState -> state.duration
                is PausedState -> state.duration
                else -> 0L
            }
            // Shuffle and repeat values are passed through unchanged. repeatMode falls back to 0
            // outside Playing and Paused.
            val isShuffleEnabled=when(val s=screenState.value){
                is PlayingState -> s.isShuffleEnabled
                is PausedState  -> s.isShuffleEnabled
                else            -> false
            }
            val repeatMode=when(val s=screenState.value){
                is PlayingState -> s.repeatMode
                is PausedState  -> s.repeatMode
                else            -> 0

            }
            // Without an active surah the download status is DownloadState.Idle.
            val downloadState=when(val s=screenState.value){
                is PlayingState -> s.downloadState
                is PausedState  -> s.downloadState
                else            -> DownloadState.Idle
            }
            val isVisible=isPlayerVisibleState.value
            // Both conditions must hold. If the flag is true but no surah is loaded, the browsing
            // screens show instead, and the flag stays true. So when a surah loads again, the full
            // player reappears without the user expanding it.
            if (isVisible && actualCurrentSurah != null) {
                // BackHandler exists only while the full player is composed, so system back
                // collapses the player instead of leaving the screen. The unkeyed remember keeps
                // the first lambda, which assumes isPlayerVisibleState stays the same object.
                BackHandler(onBack = remember { { isPlayerVisibleState.value = false } })
                // Full player. onPlayPause uses actualIsPlaying from this composition: in
                // PlayingState it sends PauseIntent, otherwise ResumeIntent. Downloads, shuffle
                // and repeat are direct view-model calls rather than intents.
                SurahRow(
                    surahName = actualCurrentSurah,
                    isPlaying = actualIsPlaying,
                    currentPosition = currentPosition,
                    totalDuration = totalDuration,
                    onPlayPause = {
                        if (actualIsPlaying) playerViewModel.handleIntent(
                            PauseIntent
                        )
                        else playerViewModel.handleIntent(
                            ResumeIntent
                        )
                    },
                    onNext = { playerViewModel.handleIntent(
                        NextIntent
                    ) },
                    onPrevious = { playerViewModel.handleIntent(
                        PreviousIntent
                    ) },
                    onDownload = { surah ->
                        playerViewModel.toggleDownload(surah)
                    },
                    onDeleteDownload = { surah ->
                        playerViewModel.deleteDownload(surah)
                    },
                    onSeek = {
                        position -> playerViewModel.handleIntent(
                            SeekIntent(position)
                        )
                    },
                    onShuffleToggle = {
                        playerViewModel.toggleShuffle()
                    },
                    onRepeatToggle = {
                        playerViewModel.toggleRepeat()
                    },
                    isShuffleEnabled = isShuffleEnabled,
                    repeatMode = repeatMode,
                    downloadStatus = downloadState,
                    onCollapse = remember { { isPlayerVisibleState.value = false } }
                )
            }

            else{
                // A selected reciter takes precedence over every tab. The ?: run branch renders a
                // tab only while selectedReciterState is null.
                selectedReciterState.value?.let { selectedReciter->


                    LaunchedEffect(selectedReciter) {
                        // Keyed on selectedReciter, so the load reruns each time a different
                        // reciter is selected. It rereads the state value at launch, and the load
                        // runs in the effect's coroutine, not during composition.
                        selectedReciterState.value?.let { fenleTixModel.loadReciter(it) }
                    }
                    // The detail screen renders whatever these view-model flows currently hold,
                    // not selectedReciter itself.
                    val fenleTixSurahs by fenleTixModel.surahsFlow.collectAsState()
                    val currentReciterState by fenleTixModel.reciterFlow.collectAsState()
                    val favoriteReciter by fenleTixModel.isFavoriteFlow.collectAsState()
                    // This lambda is not remembered, so a new instance is created on every
                    // recomposition.
                    val onReciterFavoriteClick = {
                        fenleTixModel.toggleFavorite()
                    }
                    // Reciter detail screen. onBack clears the selection, which returns to
                    // whichever tab selectedTabState still names.
                    showReciterScreen(
                        reciter = currentReciterState,
                        surahs = fenleTixSurahs,
                        isFavorite = favoriteReciter,
                        onReciterFavoriteClick = onReciterFavoriteClick,
                        onSurahClick = { surah ->
                            fenleTixModel.playSurah(surah)
                        },
                        onPlayClick = {
                            fenleTixModel.playAll()
                        },
                        onDownloadAllClick = {
                            fenleTixModel.downloadAll()
                        },
                        onBack = remember {
                            { selectedReciterState.value = null }
                        },
                        onNavigate = remember {
                            { tab: String ->
                                selectedReciterState.value = null
                                // The selection must be cleared first: while it is non-null the
                                // reciter screen keeps precedence, and the new tab would never
                                // show.
                                selectedTabState.value = tab
                            }
                        }
                    )
                }?:run {
                    // Tabs are matched by exact string. The strings that child screens pass to
                    // their onNavigate or onBack callbacks must equal one of these five names. Any
                    // other value renders no tab content, leaving only the mini bar when a surah
                    // is loaded.
                    when(selectedTabState.value){
                        "Reciters"->{
                            // Reciter list backed by paging items. Clicking a reciter opens its
                            // detail screen through selectedReciterState. onQuranDownload switches
                            // to whatever tab name it receives.
                            ReciterListScreen(
                                itemCount = pagingItems,
                                onReciterClick = remember {
                                    { reciter: Reciter -> selectedReciterState.value = reciter }
                                },
                                onQuranDownload = remember {
                                    { tab: String -> selectedTabState.value = tab }
                                },
                                onPlaySurah = { surah -> playerViewModel.handleIntent(PlayIntent(surah)) }
                            )
                        }
                        "Search"->{
                            // Search, Downloads and Favorites start playback with PlayIntent on
                            // playerViewModel, as the Reciters tab does.
                            SearchTab(
                                state = searchState.value,
                                query = currentSearchKeyState.value,
                                onQueryChange = { query -> searchViewModel.onQueryChange(query) },
                                onReciterClick = remember {
                                    { reciter: Reciter -> selectedReciterState.value = reciter }
                                },
                                onPlaySurah = {
                                    surah-> playerViewModel.handleIntent(
                                        PlayIntent(
                                            surah
                                        )
                                    )
                                },
                                onNavigate = remember {
                                    { tab: String -> selectedTabState.value = tab }
                                }
                            )
                        }
                        "Settings"->{
                            // Each settings change is forwarded straight to settingsViewModel. The
                            // state shown is navigationHost, so the screen updates only when the
                            // caller recomposes this function with a new value.
                            SettingsScreen(
                                state = navigationHost,
                                onNightModeChange = { enabled ->
                                    settingsViewModel.setNightMode(enabled)
                                },
                                onLanguageChange = { languageCode -> settingsViewModel.setLanguage(languageCode) },
                                onNotificationsChange = { enabled -> settingsViewModel.setNotificationsEnabled(enabled) },
                                onAutoPlayChange = { enabled -> settingsViewModel.setAutoPlay(enabled) },
                                onBack = remember {
                                    { tab: String -> selectedTabState.value = tab }
                                }
                            )
                        }


                            "Downloads" -> {
                                // The Downloads screen gets no state from here. It receives only a
                                // tab-switching callback and a PlayIntent callback.
                                DownloadsScreen(
                                    onBack = remember { { tab: String -> selectedTabState.value = tab } },
                                    onPlaySurah = {
                                        surah-> playerViewModel.handleIntent(
                                            PlayIntent(
                                                surah
                                            )
                                        )
                                    }
                                )
                            }
                            "Favorites"->{
                                // onExploreReciters sets selectedReciterState, which moves from
                                // Favorites to that reciter's detail screen. Once the reciter is
                                // cleared, Favorites shows again.
                                favoritesScreen(
                                    onBack = remember { { tab: String -> selectedTabState.value = tab } },
                                    onPlaySurah = {
                                        surah-> playerViewModel.handleIntent(
                                            PlayIntent(
                                                surah
                                            )
                                        )
                                    },
                                    onExploreReciters = remember { { reciter: Reciter -> selectedReciterState.value = reciter } }
                                )
                            }


                    }

                }
                // The mini bar appears only in this branch, so it never shows at the same time as
                // the full player. onExpand sets the visible flag, and because a surah is loaded,
                // the next recomposition swaps in the full player. The bar sits above the
                // navigation-bar insets plus an extra 72.dp of bottom padding.
                actualCurrentSurah?.let{surah->
                    MiniPlayerBar(
                        surah = surah,
                        isPlaying = actualIsPlaying,
                        currentPosition = currentPosition,
                        totalDuration = totalDuration,
                        onPlayPause = {
                            if (actualIsPlaying) playerViewModel.handleIntent(
                                PauseIntent
                            )
                            else playerViewModel.handleIntent(
                                ResumeIntent
                            )
                        },
                        onNext = { playerViewModel.handleIntent(
                            NextIntent
                        ) },
                        onPrevious = { playerViewModel.handleIntent(
                            PreviousIntent
                        ) },
                        onExpand = remember {
                            { isPlayerVisibleState.value = true }
                        },
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .windowInsetsPadding(WindowInsets.navigationBars)
                            .padding(bottom = 72.dp)
                    )
                }
            }
        }
    }
}
