package app.data

typealias TokenManager = prefs.TokenManager
