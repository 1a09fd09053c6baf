package com.evtadex.presentation.fenletix

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.injection.PlaybackListener
import app.injection.PlaybackSessionManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.download.CancelDownloadUseCase
import app.download.DownloadSurahUseCase
import app.download.GetDownloadProgressUseCase
import app.download.GetSurahsUseCase
import app.download.IsReciterFavoriteUseCase
import app.download.RegisterMetadataUseCase
import app.download.ToggleFavoriteReciterUseCase
import app.download.ToggleFavoriteSurahUseCase
import fenletix.ReciterInfo
import fenletix.FavoriteToggleAction
import fenletix.downloadSurahByNumber
import com.evtadex.R
import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah
import com.evtadex.domain.model.DownloadState
import U1.a

/**
 * Builds the reciter screen from the loaded surahs plus download and playback state. It is
 * registered as a playback listener from init until onCleared.
 */
@HiltViewModel
class FenleTixViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val playerManager: PlaybackSessionManager,
    private val getSurahsUseCase: GetSurahsUseCase,
    internal val toggleFavoriteReciterUseCase: ToggleFavoriteReciterUseCase,
    internal val isReciterFavoriteUseCase: IsReciterFavoriteUseCase,
    internal val toggleFavoriteSurahUseCase: ToggleFavoriteSurahUseCase,
    internal val downloadSurahUseCase: DownloadSurahUseCase,
    internal val cancelDownloadUseCase: CancelDownloadUseCase,
    private val getDownloadProgressUseCase: GetDownloadProgressUseCase,
    internal val registerMetadataUseCase: RegisterMetadataUseCase
) : ViewModel(), PlaybackListener {

    /**
     * A missing "reciterId" argument becomes 0, and init treats 0 as "nothing to load".
     */
    internal var reciterId: Int = savedStateHandle.get<Int>("reciterId") ?: 0
    internal var reciterName: String = savedStateHandle.get<String>("reciterName") ?: ""
    internal var reciterNameAr: String? = savedStateHandle.get<String>("reciterNameAr")
    internal var reciterImageUrl: String? = savedStateHandle.get<String>("reciterImageUrl")

    // Internal state holders
    internal val _surahs = MutableStateFlow<List<Surah>>(emptyList())
    private val _downloadingSurahs = MutableStateFlow<Set<Int>>(emptySet())
    /**
     * Holds the media id of the current media item, which is the surah's audioUrl. uiState
     * compares it to each surah's audioUrl.
     */
    private val _currentlyPlayingSurah = MutableStateFlow<String?>(null)
    private val _isPlaying = MutableStateFlow(false)
    private val _downloadProgress = MutableStateFlow<Map<Int, Float>>(emptyMap())
    internal val _isFavorite = MutableStateFlow(false)
    private val _isLoading = MutableStateFlow(false)
    private val _errorMessage = MutableStateFlow<String?>(null)

    /**
     * Surahs are listed newest dateAdded first. A surah counts as downloading if it is in the set
     * or has a progress entry. Only the surah matching the current item is flagged, and only while
     * the player is playing.
     * WhileSubscribed(5000) keeps the upstream alive for 5 s after the last collector leaves.
     */
    val uiState: StateFlow<List<SurahWithDateAdded>> = combine(
        _surahs,
        _downloadingSurahs,
        _currentlyPlayingSurah,
        _isPlaying,
        _downloadProgress
    ) { surahs, downloading, currentSurah, isPlaying, progress ->
        surahs.map { SurahWithDateAdded(it) }.sortedByDescending { it.dateAdded }.map { surah ->
            surah.copy(
                isDownloading = surah.surahNumber in downloading || progress.containsKey(surah.surahNumber),
                isPlaying = isPlaying && currentSurah == surah.surah.audioUrl,
                downloadState = progress[surah.surahNumber]?.let { DownloadState.Downloading((it * 100).toInt()) } ?: surah.downloadState
            )
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList()
    )

    /**
     * Name and image come from the navigation arguments; only isFavorite and surahCount change
     * later. Until the flows emit, the initial value shows isFavorite false and a count of 0.
     */
    val reciterInfo: StateFlow<ReciterInfo> = combine(
        _isFavorite,
        _surahs
    ) { isFavorite, surahs ->
        ReciterInfo(
            name = reciterName,
            nameAr = reciterNameAr ?: "",
            imageUrl = reciterImageUrl,
            isFavorite = isFavorite,
            surahCount = surahs.size
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ReciterInfo(
            name = reciterName,
            nameAr = reciterNameAr ?: "",
            imageUrl = reciterImageUrl,
            isFavorite = false,
            surahCount = 0
        )
    )

    val isLoading: MutableStateFlow<Boolean> = _isLoading

    // One-time UI events
    private val _events = MutableSharedFlow<FenleTixEvent>()
    val events: SharedFlow<FenleTixEvent> = _events.asSharedFlow()

    /**
     * The listener is added before the current item and playing state are read, so a change
     * between the two steps is still delivered through a callback.
     */
    init {
        playerManager.addListener(this)

        _currentlyPlayingSurah.value = playerManager.getCurrentMediaItem()?.a
        _isPlaying.value = playerManager.isPlaying()

        // Separate coroutines let the favourite lookup run alongside surah loading, which keeps
        // collecting as long as its flows stay open.
        if (reciterId != 0) {
            viewModelScope.launch { loadReciter() }
            viewModelScope.launch { loadSurahs() }
        }
    }

    // Favourite surah numbers; ToggleFavoriteSurah flips entries here.
    internal val _favoriteSurahs = MutableStateFlow<Set<Int>>(emptySet())
    internal val surahsState get() = _surahs
    internal val favoriteSurahsState get() = _favoriteSurahs
    internal val isFavorite get() = _isFavorite
    internal val playbackEvents get() = _events
    val playbackEventsFlow get() = events
    val surahsFlow get() = uiState
    val reciterFlow get() = reciterInfo
    val isFavoriteFlow: StateFlow<Boolean> get() = _isFavorite.asStateFlow()

    fun setReciter(id: Int, name: String, nameAr: String?, imageUrl: String?) {
        reciterId = id
        reciterName = name
        reciterNameAr = nameAr
        reciterImageUrl = imageUrl
    }

    private var loadJobs: List<Job> = emptyList()

    /**
     * Shows the given reciter: the same loads init starts for the navigation arguments. The loads
     * of the reciter shown before are cancelled, so its flows no longer write the state.
     */
    fun loadReciter(reciter: Reciter) {
        loadJobs.forEach { it.cancel() }
        setReciter(reciter.id, reciter.name, reciter.nameAr, reciter.imageUrl)
        loadJobs = listOf(viewModelScope.launch { loadReciter() }, viewModelScope.launch { loadSurahs() })
    }

    fun toggleFavorite() {
        viewModelScope.launch { FavoriteToggleAction(this@FenleTixViewModel).run() }
    }

    /** Plays the surah of this number with the reciter's list as the playlist. */
    fun playSurah(surahNumber: Int) {
        val surah = _surahs.value.find { it.number == surahNumber } ?: return
        viewModelScope.launch { _events.emit(ReciterEvent.PlaySurah(surah, _surahs.value)) }
    }

    fun playAll() {
        val surah = _surahs.value.firstOrNull() ?: return
        viewModelScope.launch { _events.emit(ReciterEvent.PlaySurah(surah, _surahs.value)) }
    }

    /** Deletes the surah's stored file; its row shows it not stored. */
    internal suspend fun deleteDownload(surah: Surah) {
        registerMetadataUseCase.repository.deleteDownload(surah)
        _surahs.value = _surahs.value.map { if (it.audioUrl == surah.audioUrl) it.copy(isDownloaded = false) else it }
    }

    fun downloadAll() {
        viewModelScope.launch {
            _surahs.value.filter { !it.isDownloaded }.forEach { downloadSurahByNumber(this@FenleTixViewModel, it.number) }
        }
    }

    private suspend fun loadReciter() {
        _isLoading.value = true
        _isFavorite.value = isReciterFavoriteUseCase(reciterId)

        registerMetadataUseCase(reciterId, reciterName, reciterNameAr, reciterImageUrl)
    }

    internal suspend fun loadSurahs() {
        _isLoading.value = true
        _errorMessage.value = null

        // Each emitted Result replaces the list. On success, progress observation starts for
        // exactly those surah numbers, and this inner collect runs until the next Result comes.
        getSurahsUseCase(reciterId, reciterName, reciterNameAr, reciterImageUrl).collectLatest { result ->
            result.fold(
                onSuccess = { surahList ->
                    _isLoading.value = false
                    _surahs.value = surahList

                    // Start observing downloads after surahs are loaded
                    val surahNumbers = surahList.map { it.number }
                    getDownloadProgressUseCase(surahNumbers).collect { progressMap ->
                        // Each change of the running downloads re-reads which surahs are stored (none still downloading), so a finished one shows done.
                        _surahs.value = _surahs.value.map { it.copy(isDownloaded = it.number !in progressMap && registerMetadataUseCase.repository.isAudioDownloaded(it.audioUrl)) }
                        _downloadProgress.value = progressMap
                        // The downloading set always equals the progress map's keys, so a surah
                        // leaves it once its progress entry is gone.
                        _downloadingSurahs.value = progressMap.keys
                    }
                },
                onFailure = { error ->
                    _isLoading.value = false
                    _errorMessage.value = error.message ?: "Couldn't load surahs. Please try again."
                    _events.emit(ReciterEvent.ShowError(R.string.error_loading))
                }
            )
        }
    }

    // --- PlaybackListener ---
    override fun onPlaybackStopped() {}

    /**
     * A null item clears the playing surah, so no row shows as playing.
     */
    override fun onMediaItemTransition(mediaItem: U1.F_2?) {
        _currentlyPlayingSurah.value = mediaItem?.a
    }

    override fun onPlaybackStateChanged(playbackState: Int) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        _isPlaying.value = isPlaying
    }

    /**
     * Removing the listener stops the manager from calling into, and holding on to, a cleared
     * ViewModel.
     */
    override fun onCleared() {
        playerManager.removeListener(this)
        super.onCleared()
    }
}
