package auth

typealias TokenManager = prefs.TokenManager
