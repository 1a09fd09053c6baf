package E1

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

/** preferencesDataStore(name, scope) under the name SettingsDataStore uses. */
fun b_2(name: String, scope: CoroutineScope): ReadOnlyProperty<Context, DataStore<Preferences>> =
    preferencesDataStore(name, scope = scope)
