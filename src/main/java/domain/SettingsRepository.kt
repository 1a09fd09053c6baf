package domain

/** Implemented by app.data.repository.SettingsRepository, which callers use directly. */
interface SettingsRepository
