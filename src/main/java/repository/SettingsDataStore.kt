/*
 * Exposes the app's existing DataStore as settingsDataStore on any Context.
 */
package repository

import android.content.Context
import app.data.repository.dataStore

val Context.settingsDataStore get() = dataStore
