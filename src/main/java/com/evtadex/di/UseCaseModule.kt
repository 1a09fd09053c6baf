/*
 * Wraps repositories in singleton use cases. Several of them share one repository: surah listing
 * uses SurahRepository, both favorite toggles and both favorite lists use FavoriteRepository, and
 * the two download use cases use DownloadRepository. Each binding is a singleton, so every use
 * case is built once and kept for the life of the application component.
 */
package com.evtadex.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import domain.DownloadRepository
import domain.FavoriteRepository
import domain.ReciterRepository
import domain.SurahRepository
import javax.inject.Singleton
import prefs.TokenManager
import app.download.DeleteDownloadUseCase
import app.download.GetDownloadsUseCase
import app.download.GetFavoriteRecitersUseCase
import app.download.GetFavoriteSurahsUseCase
import app.download.GetRecitersPagingUseCase
import app.download.GetRecitersUseCase
import app.download.GetSurahsUseCase
import app.download.SearchSurahsUseCase
import app.download.ToggleFavoriteReciterUseCase
import app.download.ToggleFavoriteSurahUseCase

@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {

    /**
     * The function name speaks of surahs by reciter, but the binding is for GetSurahsUseCase; Hilt
     * matches on the return type, so the function name has no effect on injection.
     */
    @Provides
    @Singleton
    fun provideGetSurahsByReciterUseCase(
        surahRepository: SurahRepository
    ): GetSurahsUseCase {
        return GetSurahsUseCase(surahRepository)
    }

    /**
     * The favorite toggle and list use cases all receive the same FavoriteRepository instance, so
     * writes and reads pass through one repository.
     */
    @Provides
    @Singleton
    fun provideToggleFavoriteSurahUseCase(
        favoriteRepository: FavoriteRepository
    ): ToggleFavoriteSurahUseCase {
        return ToggleFavoriteSurahUseCase(favoriteRepository)
    }

    @Provides
    @Singleton
    fun provideGetFavoriteSurahsUseCase(
        favoriteRepository: FavoriteRepository
    ): GetFavoriteSurahsUseCase {
        return GetFavoriteSurahsUseCase(favoriteRepository)
    }

    @Provides
    @Singleton
    fun provideGetDownloadsUseCase(
        downloadRepository: DownloadRepository
    ): GetDownloadsUseCase {
        return GetDownloadsUseCase(downloadRepository)
    }

    @Provides
    @Singleton
    fun provideDeleteDownloadUseCase(
        downloadRepository: DownloadRepository
    ): DeleteDownloadUseCase {
        return DeleteDownloadUseCase(downloadRepository)
    }

    @Provides
    @Singleton
    fun provideGetRecitersUseCase(
        reciterRepository: ReciterRepository
    ): GetRecitersUseCase {
        return GetRecitersUseCase(reciterRepository)
    }

    @Provides
    @Singleton
    fun provideToggleFavoriteReciterUseCase(
        favoriteRepository: FavoriteRepository
    ): ToggleFavoriteReciterUseCase {
        return ToggleFavoriteReciterUseCase(favoriteRepository)
    }

    @Provides
    @Singleton
    fun provideGetFavoriteRecitersUseCase(
        favoriteRepository: FavoriteRepository
    ): GetFavoriteRecitersUseCase {
        return GetFavoriteRecitersUseCase(favoriteRepository)
    }

    @Provides
    @Singleton
    fun provideSearchSurahsUseCase(
        surahRepository: SurahRepository
    ): SearchSurahsUseCase {
        return SearchSurahsUseCase()
    }

    /**
     * This is the only use case here that also receives TokenManager alongside its repository.
     */
    @Provides
    @Singleton
    fun provideGetRecitersPagingUseCase(
        reciterRepository: ReciterRepository,
        tokenManager: TokenManager
    ): GetRecitersPagingUseCase {
        return GetRecitersPagingUseCase(reciterRepository, tokenManager)
    }
}
