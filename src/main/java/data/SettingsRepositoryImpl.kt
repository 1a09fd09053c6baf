package data

typealias SettingsRepositoryImpl = app.data.repository.SettingsRepository
