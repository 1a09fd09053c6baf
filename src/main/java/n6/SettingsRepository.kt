/*
 * Makes app.data.repository.SettingsRepository available under this package.
 */
package n6

typealias SettingsRepository = app.data.repository.SettingsRepository
