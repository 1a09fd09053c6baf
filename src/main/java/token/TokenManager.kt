package token

typealias TokenManager = prefs.TokenManager
