/*
 * Implements the Room database: it builds the open helper, names the seven tables the invalidation
 * tracker watches, lazily creates one cached DAO object per accessor, and wipes every table on
 * demand. The open helper delegate in another package reaches in through the static accessors,
 * which expose the shared callback list and let it set the underlying database. Each DAO accessor
 * uses double-checked locking on this object, so each DAO is created at most once per database
 * instance.
 */
package com.evtadex.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.RoomDatabaseHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import daos.SurahInfoDaoImpl;

import androidx.room.RoomOpenHelper;

import sqlite.OpenHelper;
import sqlite.SqlDatabase;

import app.database.FavoriteSurahDao;
import app.database.ListeningHistoryDao;
import storage.ListeningHistoryDaoImpl;
import app.database.MultiInsertAdapter;
import app.database.MultiQueryStatement;
import app.database.PlaybackProgressDao;
import app.database.PlaylistDao;
import app.database.EvtaDexOpenHelperDelegate;
import app.database.SurahInfoDao;

import framework.SqliteDatabaseWrapper;
import framework.SqliteOpenHelperWrapper;

import dao.FavoriteReciterDao;

public final class EvtaDexDatabase_Impl extends EvtaDexDatabase {

    /**
     * Cached DAO instances stay null until their accessor first runs, and they are volatile so the
     * unlocked null check in each accessor sees a fully published object.
     */
    public volatile SurahInfoDaoImpl surahInfoDao;
    public volatile RoomDatabaseHolder playbackProgressDao;
    public volatile ListeningHistoryDaoImpl listeningHistoryDao;
    public volatile RoomDatabaseHolder favoriteSurahDao;
    public volatile RoomDatabaseHolder playlistDao;
    public volatile RoomDatabaseHolder favoriteReciterDao;

    // Accessors used by the open helper delegate, which lives in another package
    public static List getCallbacksForDrop(EvtaDexDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForCreate(EvtaDexDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Lets the delegate, from outside this package, store the opened database in mDatabase.
     */
    public static void setDatabase(EvtaDexDatabase_Impl impl, SqliteDatabaseWrapper database) {
        impl.mDatabase = database;
    }

    public static List getCallbacksForOpen(EvtaDexDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are registered, so both maps stay empty. The table list must
        // stay in step with the DELETE statements in clearAllTables.
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "listening_history", "playback_progress", "playlists", "surah_info", "playlist_surah_cross_ref", "favorite_surahs", "favorite_reciters");
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper drives the delegate through table creation, open and migration, and the
        // two string arguments are passed to it unchanged.
        RoomOpenHelper callback = new RoomOpenHelper(config, new EvtaDexOpenHelperDelegate(this), "02b624fe0a3e86263624a3c012bf8c52", "d3e30ab857c460c10889c0047df47e95");
        Context context = config.context;
        // The helper opens the database named by config.name with RoomOpenHelper as its callback,
        // and both boolean options are off.
        SupportSQLiteOpenHelper.Configuration frameworkConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, callback, false, false);
        // Wrapping in SqliteOpenHelperWrapper is what lets clearAllTables cast getOpenHelper()
        // back to that type.
        return new SqliteOpenHelperWrapper(config.sqliteOpenHelperFactory.create(frameworkConfig));
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, and getRequiredAutoMigrationSpecs likewise requires no specs.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO class here maps to an empty list, meaning Room must supply no type converters
        // when building it.
        HashMap requiredTypeConverters = new HashMap<>();
        requiredTypeConverters.put(SurahInfoDao.class, Collections.emptyList());
        requiredTypeConverters.put(PlaybackProgressDao.class, Collections.emptyList());
        requiredTypeConverters.put(ListeningHistoryDao.class, Collections.emptyList());
        requiredTypeConverters.put(FavoriteSurahDao.class, Collections.emptyList());
        requiredTypeConverters.put(PlaylistDao.class, Collections.emptyList());
        return requiredTypeConverters;
    }

    @Override
    public final PlaylistDao getPlaylistDao() {
        // On the fast path, once the field is set, no lock is taken.
        if (this.playlistDao != null) {
            return this.playlistDao;
        }
        RoomDatabaseHolder dao;
        // Re-checks under the lock so that two threads racing past the first check still create
        // only one DAO.
        synchronized (this) {
            if (this.playlistDao == null) {
                // Each RoomDatabaseHolder gets this database and an integer that differs per
                // accessor.
                this.playlistDao = new RoomDatabaseHolder(this, 14);
            }
            dao = this.playlistDao;
        }
        return dao;
    }

    @Override
    public final FavoriteSurahDao getFavoriteSurahDao() {
        if (this.favoriteSurahDao != null) {
            return this.favoriteSurahDao;
        }
        RoomDatabaseHolder dao;
        synchronized (this) {
            if (this.favoriteSurahDao == null) {
                this.favoriteSurahDao = new RoomDatabaseHolder(this, 15);
            }
            dao = this.favoriteSurahDao;
        }
        return dao;
    }

    @Override
    public final SurahInfoDao getSurahInfoDao() {
        if (surahInfoDao != null) {
            return surahInfoDao;
        }
        SurahInfoDaoImpl dao;
        synchronized (this) {
            if (surahInfoDao == null) {
                // The DAO's database and insert adapter are set before the object is written to
                // the volatile field, so a thread on the fast path never sees it half-built.
                SurahInfoDaoImpl created = new SurahInfoDaoImpl();
                created.database = this;
                created.insertAdapter = new MultiInsertAdapter(this, 2);
                new MultiQueryStatement(this, 2);
                new MultiQueryStatement(this, 3);
                surahInfoDao = created;
            }
            dao = surahInfoDao;
        }
        return dao;
    }

    @Override
    public final PlaybackProgressDao getPlaybackProgressDao() {
        if (playbackProgressDao != null) {
            return playbackProgressDao;
        }
        RoomDatabaseHolder dao;
        synchronized (this) {
            if (playbackProgressDao == null) {
                playbackProgressDao = new RoomDatabaseHolder(this, 16);
            }
            dao = playbackProgressDao;
        }
        return dao;
    }

    @Override
    public final ListeningHistoryDao getListeningHistoryDao() {
        if (this.listeningHistoryDao != null) {
            return this.listeningHistoryDao;
        }
        ListeningHistoryDaoImpl dao;
        synchronized (this) {
            if (this.listeningHistoryDao == null) {
                // ListeningHistoryDaoImpl takes the database through its constructor instead of
                // through field assignment.
                this.listeningHistoryDao = new ListeningHistoryDaoImpl(this);
            }
            dao = this.listeningHistoryDao;
        }
        return dao;
    }

    @Override
    public final FavoriteReciterDao favoriteReciterDao() {
        if (favoriteReciterDao != null) {
            return favoriteReciterDao;
        }
        // Unlike the other accessors, this one returns from inside the lock, and the result is the
        // same.
        synchronized (this) {
            if (favoriteReciterDao == null) {
                favoriteReciterDao = new RoomDatabaseHolder(this, 17);
            }
            return favoriteReciterDao;
        }
    }

    // Public so the open helper delegate, in another package, can start the tracker on open.
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, since the deletes, the checkpoint and VACUUM block.
        super.assertNotMainThread();
        SqlDatabase db = ((SqliteOpenHelperWrapper) super.getOpenHelper()).getWritableDatabase();
        try {
            super.beginTransaction();
            // Defers foreign key checks to commit, so the DELETE order need not follow any foreign
            // key dependencies between these tables.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `listening_history`");
            db.execSQL("DELETE FROM `playback_progress`");
            db.execSQL("DELETE FROM `playlists`");
            db.execSQL("DELETE FROM `surah_info`");
            db.execSQL("DELETE FROM `playlist_surah_cross_ref`");
            db.execSQL("DELETE FROM `favorite_surahs`");
            db.execSQL("DELETE FROM `favorite_reciters`");
            // Without this mark, endTransaction rolls back and leaves every table as it was.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even when a DELETE threw, and the FULL checkpoint moves logged changes into the
            // main file before compaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
