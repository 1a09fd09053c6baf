/*
 * Writes the notifications flag directly into the settings DataStore through the repository's
 * context; edit applies the change as one transaction and suspends until it is stored.
 */
package settings

import androidx.datastore.preferences.core.edit
import com.evtadex.presentation.settings.SettingsViewModel
import app.data.repository.SettingsRepository
import repository.settingsDataStore

suspend fun SettingsViewModel.SetNotificationsLambda(enabled: Boolean) {
        val repo = settingsRepository as SettingsRepository
        repo.context.settingsDataStore.edit {
            it[com.evtadex.data.local.PreferenceKeys.NOTIFICATIONS_ENABLED] = enabled
        }
    }
