/*
 * Writes the given notifications-enabled value into a mutable DataStore preferences object.
 */
package app.data.repository

private class SetNotificationsPreference(private val value: Boolean) {
    fun apply(receiver: androidx.datastore.preferences.core.MutablePreferences) { receiver[PreferenceKeys.NOTIFICATIONS_ENABLED] = value }
}
