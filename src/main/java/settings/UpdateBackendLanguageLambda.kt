/*
 * Registers the device again with the backend using the given token, the device name and the app
 * version, logging and swallowing any failure.
 */
package settings

import android.os.Build
import android.util.Log
import com.evtadex.presentation.settings.SettingsViewModel
import app.logging.AppLogHolder
import app.data.repository.SettingsRepository

// Helper for backend update
suspend fun SettingsViewModel.UpdateBackendLanguageLambda(token: String) {
        try {
            // Manufacturer and model joined by a single space.
            val deviceId = "${Build.MANUFACTURER} ${Build.MODEL}"
            // Falls back to "unknown" if the package lookup throws or versionName is null.
            val appVersion = try {
                 context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "unknown"
            } catch (e: Exception) { "unknown" }
            
            (settingsRepository as SettingsRepository).registerDevice(token, deviceId, appVersion)
            
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Error updating language on backend", e)
            AppLogHolder.logger?.log("ERROR", "SettingsViewModel", "Error updating language on backend", e)
        }
    }
