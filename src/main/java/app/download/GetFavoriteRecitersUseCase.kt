/*
 * Returns the repository's observed favorite reciters, passed through unchanged.
 */
package app.download

import domain.FavoriteRepository

class GetFavoriteRecitersUseCase(val repository: FavoriteRepository) {
    operator fun invoke() = repository.observeFavoriteReciters()
}
