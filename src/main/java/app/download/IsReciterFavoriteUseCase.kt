/*
 * Answers whether a reciter is a favorite by asking the favorite repository, suspending meanwhile.
 */
package app.download

import app.data.FavoriteRepository

class IsReciterFavoriteUseCase(
    val favoriteRepository: FavoriteRepository
) {
    suspend operator fun invoke(reciterId: Int): Boolean = favoriteRepository.isReciterFavorite(reciterId)
}
