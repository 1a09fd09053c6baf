package repository

typealias AuthRepository = domain.AuthRepository
