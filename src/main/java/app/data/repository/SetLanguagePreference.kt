/*
 * Writes the given language string into a mutable DataStore preferences object.
 */
package app.data.repository

private class SetLanguagePreference(private val value: String) {
    fun apply(receiver: androidx.datastore.preferences.core.MutablePreferences) { receiver[PreferenceKeys.LANGUAGE] = value }
}
