package settings

typealias LanguageSettings = SettingsUiState
