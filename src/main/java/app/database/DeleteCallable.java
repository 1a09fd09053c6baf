/*
 * Deletes the rows matching the constructor's key, using the holder's shared delete statement
 * inside a single database transaction.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;


import com.evtadex.database.EvtaDexDatabase_Impl;

import java.util.concurrent.Callable;

public final class DeleteCallable implements Callable {

    public final RoomDatabaseHolder holder;
    public final int key;

    public DeleteCallable(RoomDatabaseHolder roomDatabaseHolder, int key) {
        this.holder = roomDatabaseHolder;
        this.key = key;
    }

    /**
     * setTransactionSuccessful is reached only if executeUpdateDelete returns, so a throwing
     * delete ends the transaction without commit. The inner finally ends the transaction before
     * the outer one releases the statement, so the statement is returned even when
     * beginTransaction throws.
     */
    @Override
    public final Object call() {
        RoomDatabaseHolder roomDatabaseHolder = this.holder;
        RoomDatabase database = (EvtaDexDatabase_Impl) roomDatabaseHolder.database;
        SharedSQLiteStatement statement = (MultiQueryStatement) roomDatabaseHolder.deleteStatement;
        SupportSQLiteStatement acquire = statement.acquire();
        acquire.bindLong(1, this.key);
        try {
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }
}
