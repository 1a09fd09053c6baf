package com.evtadex.presentation.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtadex.domain.model.DownloadState
import com.evtadex.domain.model.Surah
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.download.DownloadSurahUseCase
import app.download.DownloadWorkObserver
import app.download.ToggleFavoriteSurahUseCase
import app.data.repository.DownloadRepository
import app.data.repository.FavoriteRepository
import app.injection.PlaybackSessionManager
import app.injection.PlaybackListener
import app.player.PlayerConnectionState
import app.player.PlayerEvent
import player.state.PlayerIdleState
import app.player.PlayerReadyState
import app.player.PlayerState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.media3.common.MediaItem
import androidx.media3.common.Player

@HiltViewModel
class PlayerViewModel @Inject constructor(
    private val playerManager: PlaybackSessionManager,
    private val toggleFavoriteSurahUseCase: ToggleFavoriteSurahUseCase,
    private val downloadSurahUseCase: DownloadSurahUseCase,
    private val favoriteRepository: FavoriteRepository,
    private val downloadRepository: DownloadRepository,
    private val getDownloadProgressUseCase: DownloadWorkObserver
) : ViewModel(), PlaybackListener {

    /**
     * Returns to PlayerIdleState whenever the controller has no current media item.
     */
    private val _playerState = MutableStateFlow<PlayerState>(PlayerIdleState)
    val playerState: StateFlow<PlayerState> = _playerState.asStateFlow()

    /**
     * No replay: a STATE_ENDED event emitted before anything collects is lost.
     */
    private val _playerEvents = MutableSharedFlow<PlayerEvent>()

    private var lastIndex: Int? = null
    private var syncJob: Job? = null
    private var progressJob: Job? = null

    init {
        // The listener is registered before connect so the onConnected callback cannot be missed.
        // It is removed in onCleared.
        playerManager.addListener(this)
        playerManager.connect()
        // Initial state update
        updatePlaybackState(false)
    }

    private val _downloadState = MutableStateFlow<DownloadState>(DownloadState.Idle)

    fun playSurah(surah: Surah, playlist: List<Surah>) {
        playerManager.playSurah(surah, playlist)
    }

    override fun onConnected() {
        updatePlaybackState(false)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        updatePlaybackState(false)
        if (playbackState == Player.STATE_ENDED) {
            viewModelScope.launch {
                _playerEvents.emit(PlayerEvent.PlaybackStateChanged(Player.STATE_ENDED))
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        updatePlaybackState(false)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?) {
        updatePlaybackState(false)
    }

    // fromSync is true when called from the position sync loop, which must not restart itself
    private fun updatePlaybackState(fromSync: Boolean) {
        // The controller is null until connected. The defaults (not playing, 0 ms) still give a
        // readable state.
        val controller = playerManager.getController()
        val currentMediaItem = controller?.getCurrentMediaItem()
        val isPlaying = controller?.isPlaying() ?: false
        val currentPosition = controller?.getCurrentPosition() ?: 0L
        val duration = controller?.getDuration() ?: 0L

        // Keep the position in sync while playing
        if (!fromSync) {
            if (isPlaying) {
                 // Every listener callback lands here, so a new loop starts only when none is
                 // active; otherwise loops would stack.
                 if (syncJob?.isActive != true) {
                     syncJob?.cancel()
                     syncJob = viewModelScope.launch {
                         // Polls every 500 ms. Passing true skips this block, so the loop never
                         // spawns another. It ends itself once playback stops or the controller
                         // disappears.
                         while (true) {
                             val ctrl = playerManager.getController()
                             if (ctrl != null && ctrl.isPlaying()) {
                                 updatePlaybackState(true)
                                 delay(500)
                             } else {
                                 // If we are paused, stop syncing but keep last state
                                 break
                             }
                         }
                     }
                 }
            } else {
                syncJob?.cancel()
            }
        }

        // Runs for sync ticks too, so losing the media item resets to idle even mid-loop.
        if (currentMediaItem == null) {
            _playerState.value = PlayerIdleState
            return
        }

        // The values read above are captured now, but the state is written in this coroutine.
        viewModelScope.launch {
            val currentState = _playerState.value
            // Sync ticks only patch position. A non-positive duration keeps the last known one,
            // e.g. 0 before the media is prepared.
            if (fromSync && currentState is PlayerReadyState) {
                // Only update progress, not full state
                _playerState.value = currentState.copy(
                    positionMs = currentPosition,
                    durationMs = if (duration > 0) duration else currentState.durationMs
                )
                return@launch
            }

            val metadata = currentMediaItem.mediaMetadata
            val extras = metadata.extras
            // A non-numeric mediaId becomes 0, and the favorite and download lookups then use id
            // 0.
            val id = currentMediaItem.mediaId.toIntOrNull() ?: 0
            val reciterName = metadata.artist?.toString() ?: "Unknown Reciter"
            val reciterImageUrl = extras?.getString(PlaybackSessionManager.KEY_RECITER_IMAGE_URL)

            // For Favorite status, we need to check if it's in favorites
            // For Download status, we check DownloadRepository
            val isFavorite = favoriteRepository.isSurahFavorite(id)
            val isDownloaded = downloadRepository.isAudioDownloaded(id)

            val surah = Surah(
                id = id,
                title = metadata.title?.toString() ?: "Unknown",
                reciterName = reciterName,
                reciterAvatarUrl = reciterImageUrl,
                duration = metadata.durationMs?.let { PlaybackSessionManager.formatDuration(it) } ?: "-",
                fileSizeMB = "-",
                audioUrl = currentMediaItem.localConfiguration?.uri?.toString() ?: "",
                isFavorite = isFavorite,
                isDownloaded = isDownloaded
            )

            // The controller is fetched again after the lookups above rather than reusing the
            // earlier reference.
            val currentController = playerManager.getController()
            _playerState.value = PlayerReadyState(
                surah = surah,
                isPlaying = isPlaying,
                positionMs = currentPosition,
                durationMs = duration,
                isBuffering = false,
                shuffleModeEnabled = currentController?.getShuffleModeEnabled() ?: false,
                repeatMode = currentController?.getRepeatMode() ?: Player.REPEAT_MODE_OFF,
                connectionState = PlayerConnectionState.CONNECTED
            )
        }
    }

    /**
     * Unregisters so the manager stops calling a cleared ViewModel. viewModelScope, including
     * syncJob, is cancelled on clear.
     */
    override fun onCleared() {
        playerManager.removeListener(this)
        super.onCleared()
    }
}
