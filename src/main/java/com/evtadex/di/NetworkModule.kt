/*
 * Builds the networking graph: a lenient Gson, a plain OkHttp client with 30-second timeouts, and
 * a second client derived from it that adds AuthInterceptor and a certificate pin. Two ApiService
 * bindings sit on top. The unqualified one uses the authenticated, pinned client, and the one
 * named "auth" uses the plain client. Both resolve their paths against baseUrl.
 */
package com.evtadex.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evtadex.api.ApiService
import com.evtadex.api.AuthInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The backend address; the system property evtadex.backend.url points the app at another
     * server (such as the stand-in on this machine).
     */
    val baseUrl: String
        get() = System.getProperty("evtadex.backend.url", "https://app-backend.example/api/")

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Lenient parsing lets this Gson accept loosely formed JSON; it is the instance injected
        // into LocalDataSource.
        return GsonBuilder()
            .setLenient()
            .create()
    }

    @Provides
    @Singleton
    @Named("basic")
    fun provideBasicOkHttpClient(): OkHttpClient {
        // Has no interceptors or pinning, so requests carry only what each caller sets.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        authInterceptor: AuthInterceptor,
        @Named("basic") basicClient: OkHttpClient
    ): OkHttpClient {
        // The pin is keyed to a single host name, so moving the backend to another host means
        // changing it here as well.
        val certificatePinner = CertificatePinner.Builder()
            .add(
                "app-backend.example",
                "sha256//h0S3a9XUbYEaZHEVQqMDJAbuNQcRiyxJvAc3oy6Zvc="
            )
            .build()

        // newBuilder keeps the basic client's timeouts and shares its connection pool and
        // dispatcher, then adds the interceptor and pinner on top.
        return basicClient.newBuilder()
            .addInterceptor(authInterceptor)
            .certificatePinner(certificatePinner)
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(client: OkHttpClient): ApiService {
        // baseUrl is read once, when this singleton is created; Retrofit requires it to end with a
        // slash.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    @Provides
    @Singleton
    @Named("auth")
    fun provideAuthApiService(@Named("basic") client: OkHttpClient): ApiService {
        // Injected into AuthRepository; its requests skip AuthInterceptor and the pin.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
