/*
 * Binds each domain repository interface to its data-layer class as a singleton. Hilt creates
 * dependencies first, so FavoriteRepository exists before SurahRepository, which receives it.
 * Network access goes through RemoteDataSource or ApiService, favorites through the Room DAOs, and
 * downloads through SurahDownloadStore.
 */
package com.evtadex.di

import android.content.Context
import com.evtadex.api.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dao.FavoriteReciterDao
import app.database.FavoriteSurahDao
import app.data.repository.AuthRepositoryImpl
import app.data.repository.FavoriteRepositoryImpl
import app.data.repository.ReciterRepositoryImpl
import app.data.repository.SurahCacheRepositoryImpl
import data.SurahRepositoryImpl
import domain.AuthRepository
import domain.DownloadRepository
import domain.FavoriteRepository
import domain.ReciterRepository
import domain.SettingsRepository
import domain.SurahRepository
import app.download.SurahDownloadStore
import javax.inject.Named
import javax.inject.Singleton
import local.LocalDataSource
import prefs.TokenManager
import mapper.ReciterMapper
import mapper.SurahMapper
import app.remote.RemoteDataSource

/**
 * Hilt module for providing repository implementations
 * This module binds domain repository interfaces to their data implementations
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Receives the FavoriteRepository singleton rather than the DAOs, so surah loading and
     * favorite changes meet in one shared instance.
     */
    @Provides
    @Singleton
    fun provideSurahRepository(
        remoteDataSource: RemoteDataSource,
        surahMapper: SurahMapper,
        favoriteRepository: FavoriteRepository
    ): SurahRepository {
        return SurahRepositoryImpl(
            remoteDataSource,
            surahMapper,
            favoriteRepository
        )
    }

    @Provides
    @Singleton
    fun provideFavoriteRepository(
        favoriteSurahDao: FavoriteSurahDao,
        favoriteReciterDao: FavoriteReciterDao,
        surahMapper: SurahMapper,
        reciterMapper: ReciterMapper
    ): FavoriteRepository {
        return FavoriteRepositoryImpl(
            favoriteSurahDao,
            favoriteReciterDao,
            surahMapper,
            reciterMapper
        )
    }

    /**
     * The download binding is implemented by SurahCacheRepositoryImpl, which wraps
     * SurahDownloadStore together with the application context.
     */
    @Provides
    @Singleton
    fun provideDownloadRepository(
        @ApplicationContext context: Context,
        surahDownloadManager: SurahDownloadStore
    ): DownloadRepository {
        return SurahCacheRepositoryImpl(context, surahDownloadManager)
    }

    /**
     * Reciters draw on both the network source and the local source built with the lenient Gson.
     */
    @Provides
    @Singleton
    fun provideReciterRepository(
        remoteDataSource: RemoteDataSource,
        localDataSource: LocalDataSource,
        reciterMapper: ReciterMapper
    ): ReciterRepository {
        return ReciterRepositoryImpl(
            remoteDataSource,
            localDataSource,
            reciterMapper
        )
    }

    /**
     * Receives the ApiService named "auth", which is built on the plain client, so its requests go
     * out without AuthInterceptor or the pin; TokenManager is passed alongside it.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(
        @Named("auth") apiService: ApiService,
        tokenManager: TokenManager
    ): AuthRepository {
        return AuthRepositoryImpl(
            apiService,
            tokenManager
        )
    }

    /**
     * Settings talks to ApiService directly instead of through RemoteDataSource.
     */
    @Provides
    @Singleton
    fun provideSettingsRepository(
        @ApplicationContext context: Context,
        apiService: ApiService
    ): SettingsRepository {
        // The name is fully qualified because the imported domain.SettingsRepository interface has
        // the same simple name. This call builds the data-layer class, which gets the unqualified
        // ApiService with AuthInterceptor.
        return app.data.repository.SettingsRepository(
            context,
            apiService
        )
    }
}
