package n6

typealias SettingsRepository = domain.SettingsRepository
