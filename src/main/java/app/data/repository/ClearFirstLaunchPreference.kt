/*
 * Sets the first-launch flag to false in a mutable DataStore preferences object.
 */
package app.data.repository

private class ClearFirstLaunchPreference {
    fun apply(receiver: androidx.datastore.preferences.core.MutablePreferences) { receiver[PreferenceKeys.FIRST_LAUNCH] = false }
}
