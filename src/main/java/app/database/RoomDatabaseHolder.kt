/*
 * One class implements four DAO interfaces over a Room database. kind picks which insert adapter
 * and delete statement it builds, and the completion statement is built on first use. Inserts and
 * updates run as write transactions through CoroutinesRoom.execute, and existence checks run
 * read-only with a cancellation signal. The observe methods return flows that Room re-queries
 * whenever their table changes.
 */
package app.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.evtadex.database.FavoriteReciter
import com.evtadex.database.FavoriteSurah
import com.evtadex.database.PlaybackProgress
import dao.FavoriteReciterDao
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The DAO of one table, chosen by kind: 14 playlists, 15 favorite surahs, 16 playback progress,
 * 17 favorite reciters.
 */
class RoomDatabaseHolder(
    @JvmField val database: RoomDatabase,
    kind: Int
) : PlaylistDao, FavoriteSurahDao, PlaybackProgressDao, FavoriteReciterDao {

    /**
     * Kinds outside 14–16, 17 included, get index 0 for both the adapter and the delete statement.
     */
    private val insertAdapter = MultiInsertAdapter(database, when (kind) { 14 -> 4; 15 -> 1; 16 -> 3; else -> 0 })

    @JvmField
    val deleteStatement = MultiQueryStatement(database, when (kind) { 14 -> 7; 15 -> 1; 16 -> 4; else -> 0 })

    /**
     * Being lazy, this statement is prepared only when write is first called.
     */
    private val completeStatement by lazy { MultiQueryStatement(database, 6) }

    private suspend fun insertEntity(entity: Any) {
        // The explicit transaction means a throwing adapter ends it without
        // setTransactionSuccessful, so the insert is rolled back.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertAdapter.insert(entity)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    private suspend fun update(statement: MultiQueryStatement, key: String) {
        CoroutinesRoom.execute(database, true, Callable {
            // The statement comes from its pool before the transaction begins and goes back in the
            // outer finally, even when the update throws.
            val stmt = statement.acquire()
            stmt.bindString(1, key)
            try {
                database.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                statement.release(stmt)
            }
        })
    }

    private suspend fun exists(sql: String, bind: (RoomSQLiteQuery) -> Unit, callable: (RoomSQLiteQuery) -> Callable<*>): Boolean {
        val query = RoomSQLiteQuery.acquire(sql, 1)
        bind(query)
        // The callable's result is untyped, so the comparison with true makes null or any other
        // value count as absent.
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), callable(query)) == true
    }

    override suspend fun isFavorite(audioUrl: String) =
        exists("SELECT EXISTS(SELECT 1 FROM favorite_surahs WHERE audioUrl = ?)", { it.bindString(1, audioUrl) }) {
            FavoriteSurahCallable(this, it, 1)
        }

    override suspend fun delete(audioUrl: String) = update(deleteStatement, audioUrl)

    override suspend fun insert(favorite: FavoriteSurah) = insertEntity(favorite)

    @Suppress("UNCHECKED_CAST")
    override fun observeFavorites(): Flow<List<FavoriteSurah>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_surahs ORDER BY timestamp DESC", 0)
        // Room re-runs the callable whenever favorite_surahs changes. The cast assumes the
        // callable yields a List<FavoriteSurah>.
        return CoroutinesRoom.createFlow(database, false, arrayOf("favorite_surahs"), FavoriteSurahCallable(this, query, 0)) as Flow<List<FavoriteSurah>>
    }

    override suspend fun saveProgress(progress: PlaybackProgress) = insertEntity(progress)

    override suspend fun write(id: String) = update(completeStatement, id)

    /**
     * These overloads split by parameter type: Int ids go to favorite_reciters, and String audio
     * URLs go to favorite_surahs.
     */
    override suspend fun isFavorite(id: Int) =
        exists("SELECT EXISTS(SELECT 1 FROM favorite_reciters WHERE id = ?)", { it.bindLong(1, id.toLong()) }) {
            FavoriteReciterCallable(this, it, 1)
        }

    override suspend fun delete(id: Int) {
        // Unlike the String delete, this runs through DeleteCallable rather than the shared delete
        // statement.
        CoroutinesRoom.execute(database, true, DeleteCallable(this, id))
    }

    override suspend fun insert(favorite: FavoriteReciter) = insertEntity(favorite)

    @Suppress("UNCHECKED_CAST")
    override fun observeAll(): Flow<List<FavoriteReciter>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_reciters ORDER BY timestamp DESC", 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("favorite_reciters"), FavoriteReciterCallable(this, query, 0)) as Flow<List<FavoriteReciter>>
    }
}
