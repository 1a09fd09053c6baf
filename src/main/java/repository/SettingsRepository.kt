package repository

typealias SettingsRepository = domain.SettingsRepository
