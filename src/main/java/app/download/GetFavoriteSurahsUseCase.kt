/*
 * Returns the repository's observed favorite surahs, passed through unchanged.
 */
package app.download

import domain.FavoriteRepository

class GetFavoriteSurahsUseCase(val repository: FavoriteRepository) {
    operator fun invoke() = repository.observeFavoriteSurahs()
}
