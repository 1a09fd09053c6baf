package app.data.result

/** What a login gives back: the new token, or why there is none. */
sealed class AuthResult

data class ResultSuccess(val token: String) : AuthResult()

data class ResultError(val exception: Exception) : AuthResult()
