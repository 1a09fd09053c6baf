package app.repository

typealias SurahRepository = domain.SurahRepository
