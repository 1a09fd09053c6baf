/*
 * Supplies the app-wide local and remote data sources that repositories read from, each created
 * once with the application context.
 */
package com.evtadex.di

import android.content.Context
import com.google.gson.Gson
import com.evtadex.api.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import local.LocalDataSource
import app.remote.RemoteDataSource

@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {

    @Provides
    @Singleton
    fun provideLocalDataSource(
        @ApplicationContext context: Context,
        gson: Gson
    ): LocalDataSource {
        // Receives the lenient Gson built in NetworkModule.
        return LocalDataSource(context, gson)
    }

    @Provides
    @Singleton
    fun provideRemoteDataSource(
        @ApplicationContext context: Context,
        apiService: ApiService
    ): RemoteDataSource {
        // Receives the unqualified ApiService, whose client adds AuthInterceptor and the
        // certificate pin.
        return RemoteDataSource(context, apiService)
    }
}
