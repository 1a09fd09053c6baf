/*
 * Writes the given auto-play value into a mutable DataStore preferences object.
 */
package app.data.repository

internal class SetAutoPlayPreference(private val value: Boolean) {
    fun apply(receiver: androidx.datastore.preferences.core.MutablePreferences) { receiver[PreferenceKeys.AUTO_PLAY] = value }
}
