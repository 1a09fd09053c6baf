/*
 * Supports datatransport's SQLite event store. The config holds the event clean-up age. The store
 * runs work in database transactions and counts dropped log events per log source and reason.
 * recordLogEventDropped goes through inTransaction, which opens the database through getDb.
 * Cursors are closed by tryWithCursor.
 */
package persistence

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.time.Clock

/** The event store's limits: events older than [eventCleanUpAge] milliseconds are dropped. */
class EventStoreConfig(@JvmField val eventCleanUpAge: Long)

/** Datatransport's SQLite event store: its database, clock and limits. */
class SqlEventStore(@JvmField val clock: Clock, @JvmField val config: EventStoreConfig, private val openHelper: SQLiteOpenHelper) {
    fun getDb(): SQLiteDatabase = openHelper.writableDatabase

    /**
     * Commits only if operation returns normally. If it throws, endTransaction runs without
     * setTransactionSuccessful, so the changes roll back and the exception propagates.
     */
    fun inTransaction(operation: (SQLiteDatabase) -> Any?): Any? {
        val db = getDb()
        db.beginTransaction()
        try {
            val result = operation(db)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    /** Adds [count] to the events dropped for [logSource] with [reason]. */
    fun recordLogEventDropped(count: Int, reason: LogEventDropped.Reason, logSource: String) {
        inTransaction { db ->
            val args = arrayOf(logSource, reason.number.toString())
            // The existence check and the write share one transaction. An existing (log_source,
            // reason) row is therefore incremented rather than inserted twice; for example, drops
            // of 3 and then 2 give 5.
            val found = tryWithCursor(db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args)) { it.count > 0 } as Boolean
            if (found) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    arrayOf<Any>(count, logSource, reason.number))
            } else {
                val values = ContentValues()
                values.put("log_source", logSource)
                values.put("reason", reason.number)
                values.put("events_dropped_count", count)
                db.insert("log_event_dropped", null, values)
            }
            null
        }
    }

    companion object {
        /** Runs [callback] on [cursor] and closes the cursor. */
        @JvmStatic
        fun tryWithCursor(cursor: Cursor, callback: (Cursor) -> Any?): Any? {
            // The cursor is closed even when callback throws.
            try {
                return callback(cursor)
            } finally {
                cursor.close()
            }
        }
    }
}
