/*
 * Passes the reciter to the repository's favorite toggle and returns its result unchanged.
 */
package app.download

import com.evtadex.domain.model.Reciter
import domain.FavoriteRepository

class ToggleFavoriteReciterUseCase(val repository: FavoriteRepository) {
    suspend operator fun invoke(reciter: Reciter) = repository.toggleFavoriteReciter(reciter)
}
