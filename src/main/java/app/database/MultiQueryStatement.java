/*
 * Holds the SQL for ten reusable statements that delete or update rows, chosen by kind 0 to 9,
 * with any value above 8 giving the position update. Values are bound to the ? placeholders from
 * left to right, and the statement is acquired and released around each use, as DeleteCallable
 * does.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MultiQueryStatement extends SharedSQLiteStatement {

    public final int kind;

    public MultiQueryStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM favorite_reciters WHERE id = ?";
            case 1:
                return "DELETE FROM favorite_surahs WHERE audioUrl = ?";
            case 2:
                // Removes only rows strictly older than the bound time, so a row whose playedAt
                // equals the bound value stays.
                return "DELETE FROM listening_history WHERE playedAt < ?";
            case 3:
                // Kinds 3 and 5 take no parameters and empty the whole table.
                return "DELETE FROM listening_history";
            case 4:
                return "DELETE FROM playback_progress WHERE id = ?";
            case 5:
                return "DELETE FROM playback_progress";
            case 6:
                return "UPDATE playback_progress SET isCompleted = 1 WHERE id = ?";
            case 7:
                return "DELETE FROM playlists WHERE id = ?";
            case 8:
                // playlistId binds at position 1 and surahAudioUrl at 2; both must match for a row
                // to go.
                return "DELETE FROM playlist_surah_cross_ref WHERE playlistId = ? AND surahAudioUrl = ?";
            default:
                // The new position binds first, followed by playlistId and surahAudioUrl for the
                // WHERE clause.
                return "UPDATE playlist_surah_cross_ref SET position = ? WHERE playlistId = ? AND surahAudioUrl = ?";
        }
    }
}
