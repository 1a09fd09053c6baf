/*
 * Suspending lookups and writes of favorite reciters by id, plus a Flow of all.
 */
package dao

import com.evtadex.database.FavoriteReciter
import kotlinx.coroutines.flow.Flow

interface FavoriteReciterDao {
    suspend fun isFavorite(id: Int): Boolean

    suspend fun delete(id: Int)

    suspend fun insert(favorite: FavoriteReciter)

    fun observeAll(): Flow<List<FavoriteReciter>>
}
