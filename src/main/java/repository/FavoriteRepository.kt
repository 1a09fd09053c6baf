package repository

typealias FavoriteRepository = domain.FavoriteRepository
