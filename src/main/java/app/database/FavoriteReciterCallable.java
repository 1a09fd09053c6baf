/*
 * Runs the given RoomSQLiteQuery on the holder's database and turns the cursor into a result
 * chosen by kind. Kind 0 maps every row to a FavoriteReciter and returns the list, while any other
 * kind reads the first column of the first row as a nullable Boolean. The kinds differ in who
 * frees the query: kind 0 keeps it across calls and releases it in finalize, and other kinds
 * release it at the end of call.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;


import com.evtadex.database.FavoriteReciter;
import com.evtadex.database.EvtaDexDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FavoriteReciterCallable implements Callable {

    /**
     * 0 selects the list mapping and release in finalize; every other value selects the single
     * Boolean read and release inside call.
     */
    public final int kind;
    public final RoomDatabaseHolder database;
    public final RoomSQLiteQuery statement;

    public FavoriteReciterCallable(RoomDatabaseHolder database, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.database = database;
        this.statement = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                RoomDatabaseHolder roomDatabaseHolder = this.database;
                RoomDatabase roomDatabase = (EvtaDexDatabase_Impl) roomDatabaseHolder.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = c1.a_2.w(roomDatabase, query, false);
                try {
                    int idIndex = b7.e_2.J(cursor, "id");
                    int nameIndex = b7.e_2.J(cursor, "name");
                    int nameArIndex = b7.e_2.J(cursor, "nameAr");
                    int imageUrlIndex = b7.e_2.J(cursor, "imageUrl");
                    int surahCountIndex = b7.e_2.J(cursor, "surahCount");
                    int timestampIndex = b7.e_2.J(cursor, "timestamp");
                    // The list is sized to the cursor's row count, and a query with no rows gives
                    // an empty list rather than null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The three text columns turn SQL NULL into null, while id, surahCount and
                        // timestamp are read straight as numbers.
                        arrayList.add(new FavoriteReciter(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(nameArIndex) ? null : cursor.getString(nameArIndex), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex), cursor.getInt(surahCountIndex), cursor.getLong(timestampIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            default: {
                RoomDatabaseHolder roomDatabaseHolder = this.database;
                RoomDatabase roomDatabase = (EvtaDexDatabase_Impl) roomDatabaseHolder.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = c1.a_2.w(roomDatabase, query, false);
                try {
                    // Stays null when there is no row or the first column is NULL; otherwise any
                    // nonzero integer gives true, so 0 gives false and 2 gives true.
                    Boolean valueOf = null;
                    if (cursor.moveToFirst()) {
                        Integer valueOf2 = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                        if (valueOf2 != null) {
                            valueOf = Boolean.valueOf(valueOf2.intValue() != 0);
                        }
                    }
                    return valueOf;
                } finally {
                    cursor.close();
                    // The query is released after one use, so a non-zero kind instance must not be
                    // called twice.
                    query.release();
                }
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                // Kind 0 frees its query only in finalize, which lets call run many times; other
                // kinds released theirs in call, so nothing is released here for them.
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
