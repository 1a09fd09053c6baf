/*
 * Suspending login, and token validation reported as a Result of Boolean.
 */
package domain

import app.data.result.AuthResult

interface AuthRepository {
    suspend fun login(): AuthResult

    suspend fun validateToken(): Result<Boolean>
}
