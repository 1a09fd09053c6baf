/*
 * Mirrors a media session held by PlaybackSessionManager into a PlayerState flow and forwards
 * commands to it. The view model registers itself as a PlaybackListener and connects on
 * construction, then unregisters in onCleared. Every listener callback funnels into
 * updatePlaybackState. That method publishes PlayerIdleState when nothing is loaded and otherwise
 * rebuilds the ready state through PlayerStateUpdater. While playback continues, a polling loop
 * refreshes only position and duration.
 */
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
import app.flow.PlayPauseAction
import app.flow.PlayerControlAction
import app.flow.PlayerSurahCallback
import kotlin.jvm.internal.Ref.BooleanRef
import app.player.PlayerConnectionState
import app.player.PlayerEvent
import player.state.PlayerIdleState
import player.state.PlayerStateUpdater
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
    val playerManager: PlaybackSessionManager,
    val toggleFavoriteSurahUseCase: ToggleFavoriteSurahUseCase,
    val downloadSurahUseCase: DownloadSurahUseCase,
    val favoriteRepository: FavoriteRepository,
    val downloadRepository: DownloadRepository,
    val getDownloadProgressUseCase: DownloadWorkObserver
) : ViewModel(), PlaybackListener {

    internal val _playerState = MutableStateFlow<PlayerState>(PlayerIdleState)
    val playerState: StateFlow<PlayerState> = _playerState.asStateFlow()

    private val _playerEvents = MutableSharedFlow<PlayerEvent>()
    /**
     * The backing flow has no replay or buffer, so an event emitted while nobody collects is lost.
     */
    internal val playerEvents get() = _playerEvents

    internal var lastIndex: Int? = null
    private var syncJob: Job? = null
    internal var progressJob: Job? = null

    /**
     * The direct update publishes a state at once; with no controller or no media item yet, that
     * state is idle.
     */
    init {
        playerManager.addListener(this)
        playerManager.connect()
        // Initial state update
        updatePlaybackState(false)
    }

    private val _downloadState = MutableStateFlow<DownloadState>(DownloadState.Idle)
    internal val downloadState get() = _downloadState

    fun playSurah(surah: Surah, playlist: List<Surah>) {
        playerManager.playSurah(surah, playlist)
    }

    /**
     * Each intent goes to an action object built with this view model and an integer selector.
     * Pause and Resume share PlayPauseAction and differ only in the BooleanRef flag, which is true
     * for pause.
     */
    fun handleIntent(intent: PlayerIntent) {
        when (intent) {
            is PlayIntent -> PlayerSurahCallback(this, 0).invoke(intent.surah)
            PauseIntent -> PlayPauseAction(BooleanRef().apply { element = true }, this, 0).invoke()
            ResumeIntent -> PlayPauseAction(BooleanRef(), this, 0).invoke()
            NextIntent -> PlayerControlAction(this, 0).invoke()
            PreviousIntent -> PlayerControlAction(this, 1).invoke()
            is SeekIntent -> PlayerSurahCallback(this, 3).invoke(intent.position)
        }
    }

    fun toggleShuffle() = PlayerControlAction(this, 5).invoke()

    fun toggleRepeat() = PlayerControlAction(this, 4).invoke()

    fun toggleDownload(surah: Surah) {
        PlayerSurahCallback(this, 5).invoke(surah)
    }

    /**
     * Passing false forces a full rebuild through PlayerStateUpdater rather than a position-only
     * patch.
     */
    fun deleteDownload(surah: Surah) {
        viewModelScope.launch {
            downloadRepository.deleteDownload(surah)
            updatePlaybackState(false)
        }
    }

    override fun onConnected() {
        updatePlaybackState(false)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        updatePlaybackState(false)
        // Only the ended state becomes an event; emit suspends, so it runs in a coroutine.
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
    internal fun updatePlaybackState(fromSync: Boolean) {
        // A null controller is read as stopped at position 0 with no media item, which ends in
        // PlayerIdleState.
        val controller = playerManager.getController()
        val currentMediaItem = controller?.getCurrentMediaItem()
        val isPlaying = controller?.isPlaying() ?: false
        val currentPosition = controller?.getCurrentPosition() ?: 0L
        val duration = controller?.getDuration() ?: 0L

        // Keep the position in sync while playing
        if (!fromSync) {
            if (isPlaying) {
                 // The isActive check keeps a single loop; a repeated call while playing leaves
                 // the running loop alone.
                 if (syncJob?.isActive != true) {
                     syncJob?.cancel()
                     // Each pass re-reads the controller and calls back with fromSync true, which
                     // skips this block, so the loop never starts a second one. At 500 ms per
                     // pass, 3 s of playback yields about six position updates. The loop exits by
                     // itself once playback stops.
                     syncJob = viewModelScope.launch {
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

        if (currentMediaItem == null) {
            _playerState.value = PlayerIdleState
            return
        }

        viewModelScope.launch {
            val currentState = _playerState.value
            // Sync passes only patch an existing PlayerReadyState; any other state falls through
            // to the full update. A non-positive duration keeps the stored one, so a duration of 0
            // with a stored 180000 keeps 180000.
            if (fromSync && currentState is PlayerReadyState) {
                // Only update progress, not full state
                _playerState.value = currentState.copy(
                    positionMs = currentPosition,
                    durationMs = if (duration > 0) duration else currentState.durationMs
                )
                return@launch
            }

            PlayerStateUpdater(this@PlayerViewModel, currentMediaItem, isPlaying, false, currentPosition, duration).update()
        }
    }

    override fun onCleared() {
        // Unregistering stops the session manager from calling into a cleared view model.
        playerManager.removeListener(this)
        super.onCleared()
    }
}
