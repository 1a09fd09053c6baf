package player.state

import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import com.evtadex.domain.model.Surah
import com.evtadex.presentation.player.PlayerViewModel
import kotlinx.coroutines.launch
import app.data.repository.FavoriteRepositoryImpl

/**
 * Handles the logic for updating the UI state (PlayerState) based on the current media item and playback state.
 * @param viewModel The ViewModel instance to reference dependencies and the state flow.
 * @param mediaItem The current media item being played.
 * @param isPlaying Whether the player is currently playing.
 * @param isPaused Whether the player is currently paused.
 * @param currentPosition The current playback position.
 * @param duration The total duration of the track.
 */
class PlayerStateUpdater(
    private val viewModel: PlayerViewModel,
    private val mediaItem: MediaItem,
    private val isPlaying: Boolean,
    private val isPaused: Boolean,
    private val currentPosition: Long,
    private val duration: Long
) {
    suspend fun update() {
        val id = mediaItem.mediaId
        val isFav = (viewModel.favoriteRepository as FavoriteRepositoryImpl).surahDao.isFavorite(id)
        val metadata = mediaItem.mediaMetadata
        
        // The surah number comes from the media item's extras.
        val number = metadata.extras?.getInt("surah_number") ?: 0
        
        // Metadata maps albumTitle to the Arabic name, artist to the reciter and artwork to the
        // reciter image.
        // isFavorite is then replaced by the DAO lookup.
        val s = Surah(
            number = number,
            nameEn = metadata.title?.toString() ?: "", 
            nameAr = metadata.albumTitle?.toString() ?: "", 
            audioUrl = id, 
            reciterName = metadata.artist?.toString() ?: "",
            reciterImageUrl = metadata.artworkUri?.toString(), 
            isFavorite = false,
            isDownloaded = false
        ).copy(isFavorite = isFav)
        // Without a controller, shuffle is off and repeat mode is 0.
        val isShuffle = viewModel.playerManager.controller?.shuffleModeEnabled ?: false
        val repeatMode = viewModel.playerManager.controller?.repeatMode ?: 0
        
        // Download progress is collected again only when the surah number changes. Cancelling the
        // old job keeps a single collector. Items without a surah_number all get 0 and share one
        // collector.
        if (viewModel.lastIndex != s.number) {
            viewModel.lastIndex = s.number
            viewModel.progressJob?.cancel()
            viewModel.progressJob = viewModel.viewModelScope.launch {
                viewModel.getDownloadProgressUseCase(s.number).collect(DownloadStateCollector(viewModel))
            }
        }
        // Each emission from the collector calls updatePlaybackState, which refreshes this value.
        val dlState = viewModel.downloadState.value
        // A paused player still maps to Playing with isPlaying false. Paused is used only when
        // both flags are false.
        if (isPlaying || isPaused) {
            viewModel._playerState.value = PlayingState(
                currentSurah = s,
                currentPosition = currentPosition,
                duration = duration,
                isPlaying = isPlaying,
                isShuffleEnabled = isShuffle,
                repeatMode = repeatMode,
                downloadState = dlState
            )
        } else {
            viewModel._playerState.value = PausedState(s, currentPosition, duration, isShuffle, repeatMode, dlState)
        }
    }
}
