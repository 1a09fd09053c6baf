/*
 * Runs the given RoomSQLiteQuery on the holder's database and shapes the cursor according to kind.
 * Kind 0 builds one FavoriteSurah per row, with the seven columns fetched by name into the
 * constructor order audioUrl, surahNumber, nameEn, nameAr, reciterName, reciterImageUrl,
 * timestamp. Any other kind returns the first column of the first row as a nullable Boolean. Kind
 * 0 keeps its query alive until finalize, while other kinds release it as soon as call finishes.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;


import com.evtadex.database.FavoriteSurah;
import com.evtadex.database.EvtaDexDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FavoriteSurahCallable implements Callable {

    /**
     * 0 means the row list with the query kept until finalize; any other value means one Boolean
     * with the query released in call.
     */
    public final int kind;
    public final RoomDatabaseHolder database;
    public final RoomSQLiteQuery statement;

    public FavoriteSurahCallable(RoomDatabaseHolder database, RoomSQLiteQuery query, int kind) {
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
                    int audioUrlIndex = b7.e_2.J(cursor, "audioUrl");
                    int surahNumberIndex = b7.e_2.J(cursor, "surahNumber");
                    int nameEnIndex = b7.e_2.J(cursor, "nameEn");
                    int nameArIndex = b7.e_2.J(cursor, "nameAr");
                    int reciterNameIndex = b7.e_2.J(cursor, "reciterName");
                    int reciterImageUrlIndex = b7.e_2.J(cursor, "reciterImageUrl");
                    int timestampIndex = b7.e_2.J(cursor, "timestamp");
                    // Presized to the row count; zero rows yield an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Five text fields map SQL NULL to null, while surahNumber and timestamp
                        // are read directly as int and long.
                        arrayList.add(new FavoriteSurah(cursor.isNull(audioUrlIndex) ? null : cursor.getString(audioUrlIndex), cursor.getInt(surahNumberIndex), cursor.isNull(nameEnIndex) ? null : cursor.getString(nameEnIndex), cursor.isNull(nameArIndex) ? null : cursor.getString(nameArIndex), cursor.isNull(reciterNameIndex) ? null : cursor.getString(reciterNameIndex), cursor.isNull(reciterImageUrlIndex) ? null : cursor.getString(reciterImageUrlIndex), cursor.getLong(timestampIndex)));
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
                    // A missing row or a NULL first column gives null; otherwise 0 maps to false
                    // and any other integer, such as 1 or 5, to true.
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
                    // Released right after the single use, so a non-zero kind instance cannot run
                    // its query again.
                    query.release();
                }
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                // For kind 0 this is where the query is freed, so call may be repeated until the
                // object is collected.
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
