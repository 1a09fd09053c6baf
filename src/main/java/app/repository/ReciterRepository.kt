package app.repository

typealias ReciterRepository = domain.ReciterRepository
