package app.remote

typealias RemoteDataSource = RemoteSource
