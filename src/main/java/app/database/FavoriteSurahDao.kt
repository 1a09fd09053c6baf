/*
 * Favorite surahs are keyed by audio URL: existence check, delete, insert, and an observed list.
 */
package app.database

import com.evtadex.database.FavoriteSurah
import kotlinx.coroutines.flow.Flow

interface FavoriteSurahDao {
    suspend fun isFavorite(audioUrl: String): Boolean

    suspend fun delete(audioUrl: String)

    suspend fun insert(favorite: FavoriteSurah)

    fun observeFavorites(): Flow<List<FavoriteSurah>>
}
