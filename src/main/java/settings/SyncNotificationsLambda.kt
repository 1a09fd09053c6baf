/*
 * Saves the notifications flag through the repository, then requests the Firebase Messaging token
 * and, once it arrives, launches SyncLanguageLambda in viewModelScope to register or unregister
 * the device.
 */
package settings

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.evtadex.presentation.settings.SettingsViewModel
import kotlinx.coroutines.launch
import app.logging.AppLogHolder
import app.data.repository.SettingsRepository

// Helper for FCM Sync
suspend fun SettingsViewModel.SyncNotificationsLambda(enabled: Boolean) {
        (settingsRepository as SettingsRepository).updateNotificationsEnabled(enabled)
        try {
            // The listener runs later, so this function returns before the backend call happens. A
            // failed token task is ignored, and exceptions inside the listener are not caught by
            // this try.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    viewModelScope.launch { SyncLanguageLambda(enabled, task.result) }
                }
            }
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Error accessing FCM", e)
            AppLogHolder.logger?.log("ERROR", "SettingsViewModel", "Error accessing FCM", e)
            // Continue anyway, sync won't happen but settings updated locally
        }
    }
