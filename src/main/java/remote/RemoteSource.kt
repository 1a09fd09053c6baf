package remote

typealias RemoteSource = app.remote.RemoteSource
