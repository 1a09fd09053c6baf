package remote

typealias RemoteSource = app.remote.RemoteDataSource
