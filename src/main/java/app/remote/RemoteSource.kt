package app.remote

typealias RemoteSource = RemoteDataSource
