/*
 * Each key pairs a stored name with a boolean or string type. Renaming a name string leaves the
 * values saved under the old name unread.
 */
package app.data.repository

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the settings DataStore. */
object PreferenceKeys {
    val DARK_MODE = booleanPreferencesKey("dark_mode")
    val LANGUAGE = stringPreferencesKey("language")
    val NOTIFICATIONS_ENABLED = booleanPreferencesKey("notifications_enabled")
    val FCM_TOKEN = stringPreferencesKey("fcm_token")
    val APP_VERSION = stringPreferencesKey("app_version")
    val AUTO_PLAY = booleanPreferencesKey("auto_play")
    val FIRST_LAUNCH = booleanPreferencesKey("first_launch")
}
