/*
 * Provides the single Room database and hands its five DAOs to Hilt. Only the database binding is
 * scoped; each DAO provider asks that one shared database, so all DAOs work on the same file.
 */
package com.evtadex.di

import android.content.Context
import androidx.room.Room
import com.evtadex.database.EvtaDexDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dao.FavoriteReciterDao
import app.database.FavoriteSurahDao
import app.database.ListeningHistoryDao
import app.database.PlaybackProgressDao
import app.database.PlaylistDao
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideEvtaDexDatabase(
        @ApplicationContext context: Context
    ): EvtaDexDatabase {
        // Reuses the instance cached on the companion, building it on first use
        return EvtaDexDatabase.INSTANCE ?: synchronized(EvtaDexDatabase.LOCK) {
            // The file is named evtadex_stats_db. fallbackToDestructiveMigration makes Room drop
            // and recreate the tables when the schema version changes and no migration is
            // supplied, which discards stored favorites, history and progress.
            Room.databaseBuilder(
                context.applicationContext,
                EvtaDexDatabase::class.java,
                "evtadex_stats_db"
            )
                .fallbackToDestructiveMigration()
                .build()
                .also { EvtaDexDatabase.INSTANCE = it }
        }
    }

    /**
     * DAO bindings are unscoped, so each injection calls through to the database, which stays the
     * one shared instance.
     */
    @Provides
    fun provideFavoriteReciterDao(database: EvtaDexDatabase): FavoriteReciterDao {
        return database.favoriteReciterDao()
    }

    @Provides
    fun provideListeningHistoryDao(database: EvtaDexDatabase): ListeningHistoryDao {
        return database.getListeningHistoryDao()
    }

    @Provides
    fun providePlaylistDao(database: EvtaDexDatabase): PlaylistDao {
        return database.getPlaylistDao()
    }

    @Provides
    fun provideFavoriteSurahDao(database: EvtaDexDatabase): FavoriteSurahDao {
        return database.getFavoriteSurahDao()
    }

    @Provides
    fun providePlaybackProgressDao(database: EvtaDexDatabase): PlaybackProgressDao {
        return database.getPlaybackProgressDao()
    }

}
