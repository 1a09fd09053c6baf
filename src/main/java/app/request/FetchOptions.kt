package app.request

typealias FetchOptions = coil.request.Options
