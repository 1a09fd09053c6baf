/*
 * The favorites page has five screen states: three objects without data, an error that carries its
 * message, and success that carries favourite reciters and surahs.
 */
package app.favorites

import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah

sealed class FavoritesUiState {
    object Initial : FavoritesUiState()

    object Loading : FavoritesUiState()

    object Empty : FavoritesUiState()

    data class Error(val message: String) : FavoritesUiState()

    data class Success(
        val favoriteReciters: List<Reciter>,
        val favoriteSurahs: List<Surah>
    ) : FavoritesUiState()
}
