/*
 * OkHttp interceptor that adds a bearer token to each request whose path does not contain the
 * token, stats or logs segments. When no token is stored, it logs in under a lock on the
 * interceptor and blocks the calling thread on the suspend login. After the call, a 401 on a
 * protected path clears the stored token, logs in again and repeats the request once with the new
 * header. Each step is logged to Logcat and, when one is set, to the remote logger.
 */
package com.evtadex.api

import android.util.Log
import app.data.repository.AuthRepositoryImpl
import app.data.result.ResultSuccess
import app.domain.repository.AuthRepository
import app.logging.AppLogHolder
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * One shared instance per injector, so synchronized(this) orders logins across all concurrent
 * calls.
 */
@Singleton
class AuthInterceptor @Inject constructor(
    private val authRepository: AuthRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        // This is a substring match, so "/v2/api/stats/daily" also matches and is sent with no
        // header and gets no 401 retry.
        val isAuthEndpoint = originalRequest.url.encodedPath.contains("/api/auth/token") ||
                originalRequest.url.encodedPath.contains("/api/stats") ||
                originalRequest.url.encodedPath.contains("/api/logs")

        if (!isAuthEndpoint) {
            // This requires the injected repository to be AuthRepositoryImpl; any other
            // implementation throws ClassCastException here.
            var token = (authRepository as AuthRepositoryImpl).tokenManager.getToken()

            if (token == null) {
                synchronized(this) {
                    // Double-check after entering synchronized block
                    token = authRepository.tokenManager.getToken()
                    if (token == null) {
                        val reason = "\uD83D\uDD11 No token found for ${originalRequest.url}. Attempting auto-login..."
                        Log.d("AuthInterceptor", reason)
                        AppLogHolder.remoteLogger?.sendLog("DEBUG", "AuthInterceptor", reason, null)
                        // This blocks the OkHttp thread until login completes; a failed login
                        // leaves token null.
                        runBlocking {
                            val result = authRepository.login()
                            if (result is ResultSuccess) {
                                token = result.token
                            }
                        }
                    } else {
                        val reason = "\uD83D\uDD11 Token acquired by another thread for: ${originalRequest.url}"
                        Log.d("AuthInterceptor", reason)
                        AppLogHolder.remoteLogger?.sendLog("DEBUG", "AuthInterceptor", reason, null)
                    }
                }
            }

            // With a null token the request is still sent without a header and may then take the
            // 401 path.
            if (token != null) {
                val reason = "\uD83D\uDD11 Attaching token to request: ${originalRequest.url}"
                Log.d("AuthInterceptor", reason)
                AppLogHolder.remoteLogger?.sendLog("DEBUG", "AuthInterceptor", reason, null)
                requestBuilder.addHeader("Authorization", "Bearer $token")
            } else {
                val reason = "\uD83D\uDEAB Failed to acquire token for: ${originalRequest.url}"
                Log.w("AuthInterceptor", reason)
                AppLogHolder.remoteLogger?.sendLog("WARNING", "AuthInterceptor", reason, null)
            }
        }

        val newRequest = requestBuilder.build()
        var response = chain.proceed(newRequest)

        // If we get 401 Unauthorized, attempt to re-login once
        if (response.code == 401 && !isAuthEndpoint) {
            // There is only one retry, and the second response is returned as it is, even if it is
            // also 401.
            val reason = "\uD83D\uDD34 Received 401 for ${originalRequest.url}. Retrying with new token."
            Log.e("AuthInterceptor", reason)
            AppLogHolder.remoteLogger?.sendLog("ERROR", "AuthInterceptor", reason, null)
            // This shares the lock with the first-login block, so a thread that finds no token
            // waits here until this re-login finishes.
            synchronized(this) {
                (authRepository as AuthRepositoryImpl).tokenManager.clear() // Clear expired token

                var newToken: String? = null
                runBlocking {
                    val result = authRepository.login()
                    if (result is ResultSuccess) {
                        newToken = result.token
                    }
                }
                
                // If the re-login fails, the original 401 response is returned still open.
                if (newToken != null) {
                    val reason = "\uD83D\uDD04 Retrying request with new token: ${originalRequest.url}"
                    Log.d("AuthInterceptor", reason)
                    AppLogHolder.remoteLogger?.sendLog("DEBUG", "AuthInterceptor", reason, null)
                    // The 401 response is closed before proceeding again so its connection is
                    // released.
                    response.close()

                    // The request is rebuilt from the original, and header() sets a single
                    // Authorization value.
                    val newRequestWithToken = originalRequest.newBuilder()
                        .header("Authorization", "Bearer $newToken")
                        .build()

                    response = chain.proceed(newRequestWithToken)
                }
            }
        }

        return response
    }
}
