/*
 * Saves a listening-history record through Room: saveListeningHistory hands a Callable to
 * CoroutinesRoom with the transaction flag set, and the Callable inserts the row through the
 * insert adapter inside an explicit transaction.
 */
package storage

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.database.ListeningHistoryDao
import app.database.MultiInsertAdapter
import com.evtadex.database.ListeningHistory
import java.util.concurrent.Callable

class ListeningHistoryDaoImpl(private val database: RoomDatabase) : ListeningHistoryDao {
    private val insertAdapter = MultiInsertAdapter(database, 2)

    override suspend fun saveListeningHistory(history: ListeningHistory) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertAdapter.insert(history)
                database.setTransactionSuccessful()
            } finally {
                // Runs even when insert throws; the transaction was then never marked successful,
                // so it is rolled back and the exception reaches the caller.
                database.endTransaction()
            }
        })
    }
}
