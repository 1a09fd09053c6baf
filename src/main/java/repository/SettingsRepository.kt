package repository

typealias SettingsRepository = app.data.repository.SettingsRepository
