/*
 * Provides INSERT OR REPLACE SQL and the matching binding for seven tables, one per kind from 0 to
 * 6, with any larger value acting as 6. Each bind case fills positions in the same column order as
 * the query createQuery returns for that kind, so a column change must be made on both sides. With
 * OR REPLACE, a row that clashes with an existing key or unique value replaces that row instead of
 * failing.
 */
package app.database;

import androidx.room.RoomDatabase;

import com.evtadex.database.FavoriteReciter;
import com.evtadex.database.FavoriteSurah;
import com.evtadex.database.ListeningHistory;
import com.evtadex.database.PlaybackProgress;
import com.evtadex.database.PlaylistEntity;
import com.evtadex.database.PlaylistSurahCrossRef;
import com.evtadex.database.SurahInfo;

public final class MultiInsertAdapter extends androidx.room.l_2 {

    /**
     * 0 favorite_reciters, 1 favorite_surahs, 2 listening_history, 3 playback_progress, 4
     * playlists, 5 surah_info, anything else playlist_surah_cross_ref.
     */
    public final int kind;

    public MultiInsertAdapter(RoomDatabase database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final void bind(u3.g_2 statement, Object obj) {
        switch (kind) {
            case 0:
                FavoriteReciter entity = (FavoriteReciter) obj;
                // Six positions: id, then name, nameAr and imageUrl with null turned into SQL
                // NULL, then surahCount and timestamp.
                statement.S(1, entity.id);
                String str = entity.name;
                if (str == null) {
                    statement.y(2);
                } else {
                    statement.n(2, str);
                }
                String str2 = entity.nameAr;
                if (str2 == null) {
                    statement.y(3);
                } else {
                    statement.n(3, str2);
                }
                String str3 = entity.imageUrl;
                if (str3 == null) {
                    statement.y(4);
                } else {
                    statement.n(4, str3);
                }
                statement.S(5, entity.surahCount);
                statement.S(6, entity.timestamp);
                break;
            case 1:
                FavoriteSurah entity2 = (FavoriteSurah) obj;
                // audioUrl comes first here, and it is the column the favorite-surah delete
                // statements match on.
                String str4 = entity2.audioUrl;
                if (str4 == null) {
                    statement.y(1);
                } else {
                    statement.n(1, str4);
                }
                statement.S(2, entity2.surahNumber);
                String str5 = entity2.nameEn;
                if (str5 == null) {
                    statement.y(3);
                } else {
                    statement.n(3, str5);
                }
                String str6 = entity2.nameAr;
                if (str6 == null) {
                    statement.y(4);
                } else {
                    statement.n(4, str6);
                }
                String str7 = entity2.reciterName;
                if (str7 == null) {
                    statement.y(5);
                } else {
                    statement.n(5, str7);
                }
                String str8 = entity2.reciterImageUrl;
                if (str8 == null) {
                    statement.y(6);
                } else {
                    statement.n(6, str8);
                }
                statement.S(7, entity2.timestamp);
                break;
            case 2:
                ListeningHistory entity3 = (ListeningHistory) obj;
                // Position 1 always receives 0, which nullif(?, 0) in the query turns into NULL,
                // so the entity's own id is never written.
                statement.S(1, 0L);
                statement.S(2, entity3.surahNumber);
                String str9 = entity3.surahNameEn;
                if (str9 == null) {
                    statement.y(3);
                } else {
                    statement.n(3, str9);
                }
                String str10 = entity3.surahNameAr;
                if (str10 == null) {
                    statement.y(4);
                } else {
                    statement.n(4, str10);
                }
                String str11 = entity3.reciterName;
                if (str11 == null) {
                    statement.y(5);
                } else {
                    statement.n(5, str11);
                }
                String str12 = entity3.audioUrl;
                if (str12 == null) {
                    statement.y(6);
                } else {
                    statement.n(6, str12);
                }
                // playedAt and listenedDuration fill the last two positions, 7 and 8.
                statement.S(7, entity3.playedAt);
                statement.S(8, entity3.listenedDuration);
                break;
            case 3:
                PlaybackProgress entity4 = (PlaybackProgress) obj;
                // Here the id is taken from the entity as text, or NULL when missing, rather than
                // forced through nullif.
                String str13 = entity4.id;
                if (str13 == null) {
                    statement.y(1);
                } else {
                    statement.n(1, str13);
                }
                statement.S(2, entity4.surahNumber);
                String str14 = entity4.surahNameEn;
                if (str14 == null) {
                    statement.y(3);
                } else {
                    statement.n(3, str14);
                }
                String str15 = entity4.surahNameAr;
                if (str15 == null) {
                    statement.y(4);
                } else {
                    statement.n(4, str15);
                }
                String str16 = entity4.reciterName;
                if (str16 == null) {
                    statement.y(5);
                } else {
                    statement.n(5, str16);
                }
                String str17 = entity4.audioUrl;
                if (str17 == null) {
                    statement.y(6);
                } else {
                    statement.n(6, str17);
                }
                statement.S(7, entity4.position);
                statement.S(8, entity4.duration);
                statement.S(9, entity4.updatedAt);
                // isCompleted is stored as 1 or 0, matching the UPDATE in MultiQueryStatement that
                // sets it to 1.
                statement.S(10, entity4.isCompleted ? 1L : 0L);
                break;
            case 4:
                PlaylistEntity entity5 = (PlaylistEntity) obj;
                // Eight positions for the eight playlists columns, where the 0 at position 1
                // becomes NULL through nullif(?, 0).
                statement.S(1, 0L);
                statement.y(2);
                statement.y(3);
                statement.y(4);
                statement.S(5, 0L);
                statement.S(6, 0L);
                statement.y(7);
                statement.S(8, 0);
                break;
            case 5:
                SurahInfo entity6 = (SurahInfo) obj;
                // Eight positions in the order audioUrl, number, nameEn, nameAr, reciterName,
                // reciterNameAr, reciterImageUrl, reciterId.
                statement.y(1);
                statement.S(2, 0L);
                statement.y(3);
                statement.y(4);
                statement.y(5);
                statement.y(6);
                statement.y(7);
                statement.S(8, 0L);
                break;
            default:
                PlaylistSurahCrossRef entity7 = (PlaylistSurahCrossRef) obj;
                // Four positions in the order playlistId, surahAudioUrl, position, addedAt.
                statement.S(1, 0L);
                statement.y(2);
                statement.S(3, 0);
                statement.S(4, 0L);
                break;
        }
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `favorite_reciters` (`id`,`name`,`nameAr`,`imageUrl`,`surahCount`,`timestamp`) VALUES (?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `favorite_surahs` (`audioUrl`,`surahNumber`,`nameEn`,`nameAr`,`reciterName`,`reciterImageUrl`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
            case 2:
                // nullif(?, 0) yields NULL when the bound value is 0 and the value itself
                // otherwise, so 0 gives NULL and 7 gives 7.
                return "INSERT OR REPLACE INTO `listening_history` (`id`,`surahNumber`,`surahNameEn`,`surahNameAr`,`reciterName`,`audioUrl`,`playedAt`,`listenedDuration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `playback_progress` (`id`,`surahNumber`,`surahNameEn`,`surahNameAr`,`reciterName`,`audioUrl`,`position`,`duration`,`updatedAt`,`isCompleted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `playlists` (`id`,`name`,`nameAr`,`description`,`createdAt`,`updatedAt`,`coverImageUrl`,`isSystemPlaylist`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `surah_info` (`audioUrl`,`number`,`nameEn`,`nameAr`,`reciterName`,`reciterNameAr`,`reciterImageUrl`,`reciterId`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `playlist_surah_cross_ref` (`playlistId`,`surahAudioUrl`,`position`,`addedAt`) VALUES (?,?,?,?)";
        }
    }
}
