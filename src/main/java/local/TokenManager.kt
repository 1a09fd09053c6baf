package local

typealias TokenManager = prefs.TokenManager
