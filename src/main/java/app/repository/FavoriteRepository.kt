package app.repository

typealias FavoriteRepository = domain.FavoriteRepository
