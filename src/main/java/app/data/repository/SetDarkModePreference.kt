/*
 * Writes the given dark-mode value into a mutable DataStore preferences object.
 */
package app.data.repository

private class SetDarkModePreference(private val value: Boolean) {
    fun apply(receiver: androidx.datastore.preferences.core.MutablePreferences) { receiver[PreferenceKeys.DARK_MODE] = value }
}
