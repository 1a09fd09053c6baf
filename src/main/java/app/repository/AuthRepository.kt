package app.repository

typealias AuthRepository = domain.AuthRepository
