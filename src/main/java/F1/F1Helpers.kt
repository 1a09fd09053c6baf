package F1

import androidx.datastore.preferences.core.Preferences

/** DataStore Preferences under the name its callers use. */
typealias b_2 = Preferences

/** Preferences.get(key). */
fun <T> Preferences.a(key: Preferences.Key<T>): T? = this[key]
