/*
 * Logs in through the API service, saves any token it returns with the token manager, and reports
 * the outcome as an AuthResult. validateToken calls login only when no token is stored.
 */
package app.data.repository

import android.util.Log
import app.data.result.AuthResult
import app.data.result.ResultError
import app.data.result.ResultSuccess
import app.logging.AppLogHolder
import com.evtadex.api.ApiService
import com.evtadex.api.LoginRequest
import prefs.TokenManager

/**
 * Logs in on the client without the auth interceptor and keeps the token it gets.
 */
class AuthRepositoryImpl(
    private val apiService: ApiService,
    val tokenManager: TokenManager
) : domain.AuthRepository {

    override suspend fun login(): AuthResult = try {
        val response = apiService.login(LoginRequest(CONSUMER_ID, ""))
        val token = response.body()?.token
        // Success needs all three: a 2xx response, a body whose success is true, and a non-null
        // token. Otherwise the error carries the status code and the body's message, or the HTTP
        // message when the body has none.
        if (response.isSuccessful && response.body()?.success == true && token != null) {
            tokenManager.saveToken(token)
            ResultSuccess(token)
        } else {
            ResultError(Exception("Login failed: ${response.code()} ${response.body()?.message ?: response.message()}"))
        }
    } catch (e: Exception) {
        Log.e(TAG, "Login failed", e)
        AppLogHolder.logger?.sendLog("ERROR", TAG, "Login failed", e)
        ResultError(e)
    }

    /** A stored token counts as valid; without one, a login decides. */
    override suspend fun validateToken(): Result<Boolean> = runCatching {
        tokenManager.getToken() != null || login() is ResultSuccess
    }

    companion object {
        private const val TAG = "AuthRepository"
        private const val CONSUMER_ID = "com.evtadex"
    }
}
