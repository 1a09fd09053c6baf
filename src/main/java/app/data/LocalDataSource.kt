package app.data

typealias LocalDataSource = local.LocalDataSource
