/*
 * Builds, drops, opens and checks a fixed SQLite schema of seven tables: listening history,
 * playback progress, playlists, surah info, a playlist-to-surah link table, and favourite surahs
 * and reciters. createAllTables and dropAllTables run raw DDL, while onCreate, onOpen and
 * dropAllTables then pass the same connection to every callback list that the database object
 * holds. onOpen links the connection to that object and turns on foreign keys before tracking
 * starts or callbacks run. onValidateSchema builds the expected shape of each table by hand and
 * compares it with what the live file reports, stopping at the first table that differs.
 */
package app.database;

import androidx.room.A_2;
import androidx.room.w_2;
import androidx.room.z_2;

import com.evtadex.database.EvtaDexDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import schema.ColumnInfo;
import schema.ForeignKeyInfo;
import schema.IndexInfo;
import schema.TableSchema;
import sqlite.SqlDatabase;
import sqliteframework.FrameworkSqlDatabase;

/**
 * Subclass of z_2 that holds nothing but the database object; each callback works only on the
 * connection passed to it.
 */
public final class EvtaDexOpenHelperDelegate extends z_2 {
    /**
     * Shared with the static helpers on the database class, which return its callback lists and
     * receive the open connection.
     */
    public final EvtaDexDatabase_Impl database;

    public EvtaDexOpenHelperDelegate(final EvtaDexDatabase_Impl _database) {
        // The constant 5 is handed to the superclass unchanged; any edit to the DDL or to the
        // expected tables below must keep both sides in step, or validation fails on open.
        super(5);
        this.database = _database;
    }

    @Override
    public final void createAllTables(final SqlDatabase db) {
        // The cast throws ClassCastException if a connection of another SqlDatabase type is
        // passed, so this callback needs the framework-backed implementation.
        FrameworkSqlDatabase frameworkDb = (FrameworkSqlDatabase) db;
        // Each statement uses IF NOT EXISTS, so running this method again on a file that already
        // has a table leaves that table and its rows as they are.
        frameworkDb.execSql("CREATE TABLE IF NOT EXISTS `listening_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `surahNumber` INTEGER NOT NULL, `surahNameEn` TEXT NOT NULL, `surahNameAr` TEXT NOT NULL, `reciterName` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `playedAt` INTEGER NOT NULL, `listenedDuration` INTEGER NOT NULL)");
        frameworkDb.execSql("CREATE TABLE IF NOT EXISTS `playback_progress` (`id` TEXT NOT NULL, `surahNumber` INTEGER NOT NULL, `surahNameEn` TEXT NOT NULL, `surahNameAr` TEXT NOT NULL, `reciterName` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `position` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        frameworkDb.execSql("CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `nameAr` TEXT, `description` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `coverImageUrl` TEXT, `isSystemPlaylist` INTEGER NOT NULL)");
        frameworkDb.execSql("CREATE TABLE IF NOT EXISTS `surah_info` (`audioUrl` TEXT NOT NULL, `number` INTEGER NOT NULL, `nameEn` TEXT NOT NULL, `nameAr` TEXT NOT NULL, `reciterName` TEXT NOT NULL, `reciterNameAr` TEXT, `reciterImageUrl` TEXT, `reciterId` INTEGER NOT NULL, PRIMARY KEY(`audioUrl`))");
        // The composite key (playlistId, surahAudioUrl) lets a surah appear at most once per
        // playlist. Deleting a playlist removes its link rows only while foreign keys are enforced
        // on the connection, which onOpen switches on.
        frameworkDb.execSql("CREATE TABLE IF NOT EXISTS `playlist_surah_cross_ref` (`playlistId` INTEGER NOT NULL, `surahAudioUrl` TEXT NOT NULL, `position` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `surahAudioUrl`), FOREIGN KEY(`playlistId`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Two single-column indexes on the link table. Their names and columns must match the
        // IndexInfo entries in onValidateSchema exactly.
        frameworkDb.execSql("CREATE INDEX IF NOT EXISTS `index_playlist_surah_cross_ref_playlistId` ON `playlist_surah_cross_ref` (`playlistId`)");
        frameworkDb.execSql("CREATE INDEX IF NOT EXISTS `index_playlist_surah_cross_ref_surahAudioUrl` ON `playlist_surah_cross_ref` (`surahAudioUrl`)");
        frameworkDb.execSql("CREATE TABLE IF NOT EXISTS `favorite_surahs` (`audioUrl` TEXT NOT NULL, `surahNumber` INTEGER NOT NULL, `nameEn` TEXT NOT NULL, `nameAr` TEXT NOT NULL, `reciterName` TEXT NOT NULL, `reciterImageUrl` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`audioUrl`))");
        frameworkDb.execSql("CREATE TABLE IF NOT EXISTS `favorite_reciters` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameAr` TEXT, `imageUrl` TEXT, `surahCount` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The master table is created here alongside the entity tables, so an empty file gets its
        // schema and its identity row in the same pass.
        frameworkDb.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps a single identity row: a second run
        // overwrites it rather than adding a duplicate. The hash literal must change whenever the
        // schema above changes.
        frameworkDb.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02b624fe0a3e86263624a3c012bf8c52')");
    }

    @Override
    public final void dropAllTables(final SqlDatabase db) {
        FrameworkSqlDatabase frameworkDb = (FrameworkSqlDatabase) db;
        frameworkDb.execSql("DROP TABLE IF EXISTS `listening_history`");
        frameworkDb.execSql("DROP TABLE IF EXISTS `playback_progress`");
        frameworkDb.execSql("DROP TABLE IF EXISTS `playlists`");
        frameworkDb.execSql("DROP TABLE IF EXISTS `surah_info`");
        frameworkDb.execSql("DROP TABLE IF EXISTS `playlist_surah_cross_ref`");
        frameworkDb.execSql("DROP TABLE IF EXISTS `favorite_surahs`");
        frameworkDb.execSql("DROP TABLE IF EXISTS `favorite_reciters`");
        // Callbacks hear about the destructive step only after every table is gone. A null list
        // means none are registered, and the loop is skipped.
        final List<? extends w_2> _callbacks = EvtaDexDatabase_Impl.getCallbacksForDrop(this.database);
        if (_callbacks != null) {
            for (w_2 _b : _callbacks) {
                _b.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(final SqlDatabase db) {
        final List<? extends w_2> _callbacks = EvtaDexDatabase_Impl.getCallbacksForCreate(this.database);
        if (_callbacks != null) {
            for (w_2 _b : _callbacks) {
                _b.onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(final SqlDatabase _db) {
        // The database object gets this connection first, so anything reached through it during
        // the later steps sees the open file.
        EvtaDexDatabase_Impl.setDatabase(this.database, (FrameworkSqlDatabase) _db);
        ((FrameworkSqlDatabase) _db).execSql("PRAGMA foreign_keys = ON");
        this.database.internalInitInvalidationTracker(_db);
        // Open callbacks run last, once the connection is set, foreign keys are on and tracking is
        // ready; a null list skips them.
        final List<? extends w_2> _callbacks = EvtaDexDatabase_Impl.getCallbacksForOpen(this.database);
        if (_callbacks != null) {
            for (w_2 _b : _callbacks) {
                _b.onOpen(_db);
            }
        }
    }

    @Override
    public final void onPreMigrate(final SqlDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public final void onPostMigrate(final SqlDatabase _db) {
    }

    @Override
    public final A_2 onValidateSchema(final SqlDatabase db) {
        // The capacity equals the column count (8 here) and is only a sizing hint. Each map is
        // keyed by column name, so a misspelt key or name breaks the match.
        final HashMap<String, ColumnInfo> _columnsListeningHistory = new HashMap<String, ColumnInfo>(8);
        // In every entry the first argument is the column's place in the primary key as the CREATE
        // statement declares it, 0 if it is not a key column. The last argument is true exactly
        // where that statement says NOT NULL.
        _columnsListeningHistory.put("id", new ColumnInfo(1, "id", "INTEGER", null, 1, true));
        _columnsListeningHistory.put("surahNumber", new ColumnInfo(0, "surahNumber", "INTEGER", null, 1, true));
        _columnsListeningHistory.put("surahNameEn", new ColumnInfo(0, "surahNameEn", "TEXT", null, 1, true));
        _columnsListeningHistory.put("surahNameAr", new ColumnInfo(0, "surahNameAr", "TEXT", null, 1, true));
        _columnsListeningHistory.put("reciterName", new ColumnInfo(0, "reciterName", "TEXT", null, 1, true));
        _columnsListeningHistory.put("audioUrl", new ColumnInfo(0, "audioUrl", "TEXT", null, 1, true));
        _columnsListeningHistory.put("playedAt", new ColumnInfo(0, "playedAt", "INTEGER", null, 1, true));
        _columnsListeningHistory.put("listenedDuration", new ColumnInfo(0, "listenedDuration", "INTEGER", null, 1, true));
        // This table has no foreign keys and no indexes, so both sets stay empty. A live table
        // that gained an index would no longer match.
        final HashSet<ForeignKeyInfo> _foreignKeysListeningHistory = new HashSet<ForeignKeyInfo>(0);
        final HashSet<IndexInfo> _indicesListeningHistory = new HashSet<IndexInfo>(0);
        final TableSchema _infoListeningHistory = new TableSchema("listening_history", _columnsListeningHistory, _foreignKeysListeningHistory, _indicesListeningHistory);
        // The live form is read from the same connection that was passed in, so the check
        // describes the file as it is at this moment.
        final TableSchema _existingListeningHistory = TableSchema.read(db, "listening_history");
        if (!_infoListeningHistory.equals(_existingListeningHistory)) {
            // The message puts expected before found, so a failure shows both forms of the table
            // next to each other.
            return new A_2(false, "listening_history(com.evtadex.database.ListeningHistory).\n Expected:\n" + _infoListeningHistory + "\n Found:\n" + _existingListeningHistory);
        }
        final HashMap<String, ColumnInfo> _columnsPlaybackProgress = new HashMap<String, ColumnInfo>(10);
        // TEXT key column. Its first argument 1 matches PRIMARY KEY(`id`) in the CREATE statement
        // even though the key is declared at the end of that statement.
        _columnsPlaybackProgress.put("id", new ColumnInfo(1, "id", "TEXT", null, 1, true));
        _columnsPlaybackProgress.put("surahNumber", new ColumnInfo(0, "surahNumber", "INTEGER", null, 1, true));
        _columnsPlaybackProgress.put("surahNameEn", new ColumnInfo(0, "surahNameEn", "TEXT", null, 1, true));
        _columnsPlaybackProgress.put("surahNameAr", new ColumnInfo(0, "surahNameAr", "TEXT", null, 1, true));
        _columnsPlaybackProgress.put("reciterName", new ColumnInfo(0, "reciterName", "TEXT", null, 1, true));
        _columnsPlaybackProgress.put("audioUrl", new ColumnInfo(0, "audioUrl", "TEXT", null, 1, true));
        _columnsPlaybackProgress.put("position", new ColumnInfo(0, "position", "INTEGER", null, 1, true));
        _columnsPlaybackProgress.put("duration", new ColumnInfo(0, "duration", "INTEGER", null, 1, true));
        _columnsPlaybackProgress.put("updatedAt", new ColumnInfo(0, "updatedAt", "INTEGER", null, 1, true));
        _columnsPlaybackProgress.put("isCompleted", new ColumnInfo(0, "isCompleted", "INTEGER", null, 1, true));
        final HashSet<ForeignKeyInfo> _foreignKeysPlaybackProgress = new HashSet<ForeignKeyInfo>(0);
        final HashSet<IndexInfo> _indicesPlaybackProgress = new HashSet<IndexInfo>(0);
        final TableSchema _infoPlaybackProgress = new TableSchema("playback_progress", _columnsPlaybackProgress, _foreignKeysPlaybackProgress, _indicesPlaybackProgress);
        final TableSchema _existingPlaybackProgress = TableSchema.read(db, "playback_progress");
        if (!_infoPlaybackProgress.equals(_existingPlaybackProgress)) {
            return new A_2(false, "playback_progress(com.evtadex.database.PlaybackProgress).\n Expected:\n" + _infoPlaybackProgress + "\n Found:\n" + _existingPlaybackProgress);
        }
        final HashMap<String, ColumnInfo> _columnsPlaylists = new HashMap<String, ColumnInfo>(8);
        _columnsPlaylists.put("id", new ColumnInfo(1, "id", "INTEGER", null, 1, true));
        _columnsPlaylists.put("name", new ColumnInfo(0, "name", "TEXT", null, 1, true));
        // nameAr, description and coverImageUrl have no NOT NULL in the DDL, so their last
        // argument is false.
        _columnsPlaylists.put("nameAr", new ColumnInfo(0, "nameAr", "TEXT", null, 1, false));
        _columnsPlaylists.put("description", new ColumnInfo(0, "description", "TEXT", null, 1, false));
        _columnsPlaylists.put("createdAt", new ColumnInfo(0, "createdAt", "INTEGER", null, 1, true));
        _columnsPlaylists.put("updatedAt", new ColumnInfo(0, "updatedAt", "INTEGER", null, 1, true));
        _columnsPlaylists.put("coverImageUrl", new ColumnInfo(0, "coverImageUrl", "TEXT", null, 1, false));
        _columnsPlaylists.put("isSystemPlaylist", new ColumnInfo(0, "isSystemPlaylist", "INTEGER", null, 1, true));
        final HashSet<ForeignKeyInfo> _foreignKeysPlaylists = new HashSet<ForeignKeyInfo>(0);
        final HashSet<IndexInfo> _indicesPlaylists = new HashSet<IndexInfo>(0);
        final TableSchema _infoPlaylists = new TableSchema("playlists", _columnsPlaylists, _foreignKeysPlaylists, _indicesPlaylists);
        final TableSchema _existingPlaylists = TableSchema.read(db, "playlists");
        if (!_infoPlaylists.equals(_existingPlaylists)) {
            return new A_2(false, "playlists(com.evtadex.database.PlaylistEntity).\n Expected:\n" + _infoPlaylists + "\n Found:\n" + _existingPlaylists);
        }
        final HashMap<String, ColumnInfo> _columnsSurahInfo = new HashMap<String, ColumnInfo>(8);
        _columnsSurahInfo.put("audioUrl", new ColumnInfo(1, "audioUrl", "TEXT", null, 1, true));
        _columnsSurahInfo.put("number", new ColumnInfo(0, "number", "INTEGER", null, 1, true));
        _columnsSurahInfo.put("nameEn", new ColumnInfo(0, "nameEn", "TEXT", null, 1, true));
        _columnsSurahInfo.put("nameAr", new ColumnInfo(0, "nameAr", "TEXT", null, 1, true));
        _columnsSurahInfo.put("reciterName", new ColumnInfo(0, "reciterName", "TEXT", null, 1, true));
        _columnsSurahInfo.put("reciterNameAr", new ColumnInfo(0, "reciterNameAr", "TEXT", null, 1, false));
        _columnsSurahInfo.put("reciterImageUrl", new ColumnInfo(0, "reciterImageUrl", "TEXT", null, 1, false));
        _columnsSurahInfo.put("reciterId", new ColumnInfo(0, "reciterId", "INTEGER", null, 1, true));
        final HashSet<ForeignKeyInfo> _foreignKeysSurahInfo = new HashSet<ForeignKeyInfo>(0);
        final HashSet<IndexInfo> _indicesSurahInfo = new HashSet<IndexInfo>(0);
        final TableSchema _infoSurahInfo = new TableSchema("surah_info", _columnsSurahInfo, _foreignKeysSurahInfo, _indicesSurahInfo);
        final TableSchema _existingSurahInfo = TableSchema.read(db, "surah_info");
        if (!_infoSurahInfo.equals(_existingSurahInfo)) {
            return new A_2(false, "surah_info(com.evtadex.database.SurahInfo).\n Expected:\n" + _infoSurahInfo + "\n Found:\n" + _existingSurahInfo);
        }
        // The link table is the only one with a foreign key or indexes. Its check must list all
        // three, or validation fails on a file that createAllTables built correctly.
        final HashMap<String, ColumnInfo> _columnsPlaylistSurahCrossRef = new HashMap<String, ColumnInfo>(4);
        // Key positions 1 and 2 follow the order of PRIMARY KEY(`playlistId`, `surahAudioUrl`).
        // Swapping that order in the DDL means swapping these numbers too.
        _columnsPlaylistSurahCrossRef.put("playlistId", new ColumnInfo(1, "playlistId", "INTEGER", null, 1, true));
        _columnsPlaylistSurahCrossRef.put("surahAudioUrl", new ColumnInfo(2, "surahAudioUrl", "TEXT", null, 1, true));
        _columnsPlaylistSurahCrossRef.put("position", new ColumnInfo(0, "position", "INTEGER", null, 1, true));
        _columnsPlaylistSurahCrossRef.put("addedAt", new ColumnInfo(0, "addedAt", "INTEGER", null, 1, true));
        final HashSet<ForeignKeyInfo> _foreignKeysPlaylistSurahCrossRef = new HashSet<ForeignKeyInfo>(1);
        // The order of the arguments follows the DDL: parent table, then the ON DELETE action
        // (CASCADE), then the ON UPDATE action (NO ACTION), then the child columns mapped one to
        // one onto the parent columns.
        _foreignKeysPlaylistSurahCrossRef.add(new ForeignKeyInfo("playlists", "CASCADE", "NO ACTION", Arrays.asList("playlistId"), Arrays.asList("id")));
        final HashSet<IndexInfo> _indicesPlaylistSurahCrossRef = new HashSet<IndexInfo>(2);
        // Both indexes are non-unique single-column indexes in ascending order, matching the two
        // CREATE INDEX statements by name.
        _indicesPlaylistSurahCrossRef.add(new IndexInfo("index_playlist_surah_cross_ref_playlistId", false, Arrays.asList("playlistId"), Arrays.asList("ASC")));
        _indicesPlaylistSurahCrossRef.add(new IndexInfo("index_playlist_surah_cross_ref_surahAudioUrl", false, Arrays.asList("surahAudioUrl"), Arrays.asList("ASC")));
        final TableSchema _infoPlaylistSurahCrossRef = new TableSchema("playlist_surah_cross_ref", _columnsPlaylistSurahCrossRef, _foreignKeysPlaylistSurahCrossRef, _indicesPlaylistSurahCrossRef);
        final TableSchema _existingPlaylistSurahCrossRef = TableSchema.read(db, "playlist_surah_cross_ref");
        if (!_infoPlaylistSurahCrossRef.equals(_existingPlaylistSurahCrossRef)) {
            return new A_2(false, "playlist_surah_cross_ref(com.evtadex.database.PlaylistSurahCrossRef).\n Expected:\n" + _infoPlaylistSurahCrossRef + "\n Found:\n" + _existingPlaylistSurahCrossRef);
        }
        final HashMap<String, ColumnInfo> _columnsFavoriteSurahs = new HashMap<String, ColumnInfo>(7);
        // audioUrl is the TEXT primary key here, as in surah_info. reciterImageUrl is the only
        // nullable column in this table.
        _columnsFavoriteSurahs.put("audioUrl", new ColumnInfo(1, "audioUrl", "TEXT", null, 1, true));
        _columnsFavoriteSurahs.put("surahNumber", new ColumnInfo(0, "surahNumber", "INTEGER", null, 1, true));
        _columnsFavoriteSurahs.put("nameEn", new ColumnInfo(0, "nameEn", "TEXT", null, 1, true));
        _columnsFavoriteSurahs.put("nameAr", new ColumnInfo(0, "nameAr", "TEXT", null, 1, true));
        _columnsFavoriteSurahs.put("reciterName", new ColumnInfo(0, "reciterName", "TEXT", null, 1, true));
        _columnsFavoriteSurahs.put("reciterImageUrl", new ColumnInfo(0, "reciterImageUrl", "TEXT", null, 1, false));
        _columnsFavoriteSurahs.put("timestamp", new ColumnInfo(0, "timestamp", "INTEGER", null, 1, true));
        final HashSet<ForeignKeyInfo> _foreignKeysFavoriteSurahs = new HashSet<ForeignKeyInfo>(0);
        final HashSet<IndexInfo> _indicesFavoriteSurahs = new HashSet<IndexInfo>(0);
        final TableSchema _infoFavoriteSurahs = new TableSchema("favorite_surahs", _columnsFavoriteSurahs, _foreignKeysFavoriteSurahs, _indicesFavoriteSurahs);
        final TableSchema _existingFavoriteSurahs = TableSchema.read(db, "favorite_surahs");
        if (!_infoFavoriteSurahs.equals(_existingFavoriteSurahs)) {
            return new A_2(false, "favorite_surahs(com.evtadex.database.FavoriteSurah).\n Expected:\n" + _infoFavoriteSurahs + "\n Found:\n" + _existingFavoriteSurahs);
        }
        final HashMap<String, ColumnInfo> _columnsFavoriteReciters = new HashMap<String, ColumnInfo>(6);
        // id is a plain INTEGER key without AUTOINCREMENT in the DDL, but its column entry has the
        // same form as the AUTOINCREMENT keys above.
        _columnsFavoriteReciters.put("id", new ColumnInfo(1, "id", "INTEGER", null, 1, true));
        _columnsFavoriteReciters.put("name", new ColumnInfo(0, "name", "TEXT", null, 1, true));
        _columnsFavoriteReciters.put("nameAr", new ColumnInfo(0, "nameAr", "TEXT", null, 1, false));
        _columnsFavoriteReciters.put("imageUrl", new ColumnInfo(0, "imageUrl", "TEXT", null, 1, false));
        _columnsFavoriteReciters.put("surahCount", new ColumnInfo(0, "surahCount", "INTEGER", null, 1, true));
        _columnsFavoriteReciters.put("timestamp", new ColumnInfo(0, "timestamp", "INTEGER", null, 1, true));
        final HashSet<ForeignKeyInfo> _foreignKeysFavoriteReciters = new HashSet<ForeignKeyInfo>(0);
        final HashSet<IndexInfo> _indicesFavoriteReciters = new HashSet<IndexInfo>(0);
        final TableSchema _infoFavoriteReciters = new TableSchema("favorite_reciters", _columnsFavoriteReciters, _foreignKeysFavoriteReciters, _indicesFavoriteReciters);
        final TableSchema _existingFavoriteReciters = TableSchema.read(db, "favorite_reciters");
        if (!_infoFavoriteReciters.equals(_existingFavoriteReciters)) {
            return new A_2(false, "favorite_reciters(com.evtadex.database.FavoriteReciter).\n Expected:\n" + _infoFavoriteReciters + "\n Found:\n" + _existingFavoriteReciters);
        }
        // Reached only after every one of the seven tables has matched.
        return new A_2(true, null);
    }
}
