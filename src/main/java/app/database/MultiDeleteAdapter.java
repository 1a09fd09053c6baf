/*
 * Supplies the SQL and the statement binding for four row writes, selected by kind: delete a
 * favorite reciter by id, delete a favorite surah by audioUrl, delete a playlist by id, and update
 * all columns of a playlist row. bind fills the statement positions so that they line up with the
 * ? placeholders in the query createQuery returns for the same kind.
 */
package app.database;

import androidx.room.RoomDatabase;

import com.evtadex.database.FavoriteReciter;
import com.evtadex.database.FavoriteSurah;
import com.evtadex.database.PlaylistEntity;

public final class MultiDeleteAdapter extends androidx.room.k_2 {

    /**
     * 0 to 2 pick the three deletes, and any other value falls through to the playlist update.
     */
    public final int kind;

    public MultiDeleteAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final void bind(u3.g_2 statement, Object obj) {
        switch (kind) {
            case 0:
                statement.S(1, ((FavoriteReciter) obj).id);
                break;
            case 1:
                // A null audioUrl goes in as SQL NULL; since `audioUrl` = NULL is never true in
                // SQL, such an entity deletes nothing.
                String str = ((FavoriteSurah) obj).audioUrl;
                if (str == null) {
                    statement.y(1);
                } else {
                    statement.n(1, str);
                }
                break;
            case 2:
                PlaylistEntity playlist = (PlaylistEntity) obj;
                statement.S(1, 0L);
                break;
            default:
                // The update has nine placeholders: positions 1 to 8 are the SET columns in query
                // order, and 9 is the id in the WHERE clause.
                PlaylistEntity entity = (PlaylistEntity) obj;
                statement.S(1, 0L);
                statement.y(2);
                statement.y(3);
                statement.y(4);
                statement.S(5, 0L);
                statement.S(6, 0L);
                statement.y(7);
                statement.S(8, 0);
                statement.S(9, 0L);
                break;
        }
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `favorite_reciters` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `favorite_surahs` WHERE `audioUrl` = ?";
            case 2:
                return "DELETE FROM `playlists` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT stops the statement and reverts its own changes if the new
                // values break a constraint.
                return "UPDATE OR ABORT `playlists` SET `id` = ?,`name` = ?,`nameAr` = ?,`description` = ?,`createdAt` = ?,`updatedAt` = ?,`coverImageUrl` = ?,`isSystemPlaylist` = ? WHERE `id` = ?";
        }
    }
}
