/*
 * Declares the Room database with one abstract accessor per DAO, and the concrete subclass
 * supplies each accessor and caches what it returns.
 */
package com.evtadex.database;

import androidx.room.RoomDatabase;

import app.database.FavoriteSurahDao;
import app.database.ListeningHistoryDao;
import app.database.PlaybackProgressDao;
import app.database.PlaylistDao;
import app.database.SurahInfoDao;

import dao.FavoriteReciterDao;

public abstract class EvtaDexDatabase extends RoomDatabase {

    public static final Object LOCK = new Object();
    /**
     * Volatile, so a value written by one thread is seen by other threads that read it without
     * taking LOCK.
     */
    public static volatile EvtaDexDatabase INSTANCE;

    public abstract PlaylistDao getPlaylistDao();

    public abstract FavoriteSurahDao getFavoriteSurahDao();

    public abstract SurahInfoDao getSurahInfoDao();

    public abstract PlaybackProgressDao getPlaybackProgressDao();

    public abstract ListeningHistoryDao getListeningHistoryDao();

    public abstract FavoriteReciterDao favoriteReciterDao();

}
