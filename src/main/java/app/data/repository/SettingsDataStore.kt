/*
 * Exposes a delegated Preferences DataStore on each Context, run on an IO scope whose
 * SupervisorJob keeps one failed child from cancelling others.
 */
package app.data.repository

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val Context.dataStore: DataStore<Preferences> by E1.b_2(
    E1.a_2.x,
    CoroutineScope(Dispatchers.IO + SupervisorJob()),
)
