/*
 * Passes the surah to the repository's favorite toggle and returns its result.
 */
package app.download

import com.evtadex.domain.model.Surah
import domain.FavoriteRepository

class ToggleFavoriteSurahUseCase(val repository: FavoriteRepository) {
    suspend operator fun invoke(surah: Surah) = repository.toggleFavoriteSurah(surah)
}
