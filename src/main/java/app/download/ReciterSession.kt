package app.download

import app.auth.TokenManager
import app.data.ReciterRepository

/**
 * Both references are fixed at construction and exposed read-only.
 */
class ReciterSession(
    val reciterRepository: ReciterRepository,
    val tokenManager: TokenManager
)
