package repository

typealias ReciterRepository = domain.ReciterRepository
