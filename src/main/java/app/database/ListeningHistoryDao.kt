/*
 * Listening history needs only one operation: saving an entry.
 */
package app.database

import com.evtadex.database.ListeningHistory

interface ListeningHistoryDao {
    suspend fun saveListeningHistory(history: ListeningHistory)
}
