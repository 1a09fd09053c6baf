/*
 * When enabled is true, uses the push token to register the device with its manufacturer, model
 * and app version; otherwise it unregisters the token. Any failure is logged instead of thrown.
 */
package settings

import android.os.Build
import android.util.Log
import com.evtadex.presentation.settings.SettingsViewModel
import app.logging.AppLogHolder

// Registers or unregisters this device on the backend
suspend fun SettingsViewModel.SyncLanguageLambda(enabled: Boolean, token: String) {
        try {
            val repo = settingsRepository
            if (enabled) {
                val deviceId = "${Build.MANUFACTURER} ${Build.MODEL}"
                // A failed package lookup or a null versionName falls back to "unknown", so
                // registration still goes ahead.
                val appVersion = try {
                     context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "unknown"
                } catch (e: Exception) { "unknown" }
                repo.registerDevice(token, deviceId, appVersion)
            } else {
                repo.unregisterDevice(token)
            }
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Error in API call", e)
            // Nothing is written here when no logger is set.
            AppLogHolder.logger?.log("ERROR", "SettingsViewModel", "Error in API call", e)
        }
    }
