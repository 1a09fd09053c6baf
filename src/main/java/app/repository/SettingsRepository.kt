package app.repository

typealias SettingsRepository = domain.SettingsRepository
