package player.state

import com.evtadex.domain.model.Surah
import com.evtadex.presentation.player.PlayerViewModel
import app.data.repository.FavoriteRepositoryImpl

/**
 * Toggles the favorite flag of the given Surah and refreshes the playback state.
 * @param viewModel The ViewModel instance to reference dependencies and functions.
 * @param surah The Surah whose favorite flag is toggled.
 */
class SurahPlaybackStarter(
    private val viewModel: PlayerViewModel,
    private val surah: Surah
) {
    suspend fun start() {
        (viewModel.toggleFavoriteSurahUseCase.repository as FavoriteRepositoryImpl).toggleFavoriteSurah(surah)
        // The toggle finishes first, so the refresh that follows reads the updated favorite flag.
        viewModel.updatePlaybackState(false)
    }
}
