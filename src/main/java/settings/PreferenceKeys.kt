package settings

import androidx.datastore.preferences.core.booleanPreferencesKey

/** The settings keys under the names the flow mappers read them by; theme, language and auto-play are the app's own keys. */
object PreferenceKeys {
    val PREF_IS_DARK_THEME = app.data.repository.PreferenceKeys.DARK_MODE
    val PREF_INTERFACE_LANG = app.data.repository.PreferenceKeys.LANGUAGE
    val PREF_AUTO_PLAY = app.data.repository.PreferenceKeys.AUTO_PLAY
    val PREF_SAVE_QUEUE = booleanPreferencesKey("save_queue")
    val PREF_SAVE_TIMESTAMP = booleanPreferencesKey("save_timestamp")
}
