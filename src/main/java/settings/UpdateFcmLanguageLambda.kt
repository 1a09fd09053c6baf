/*
 * Stores the chosen language code through the repository, then fetches the Firebase Messaging
 * token asynchronously and, on success, launches UpdateBackendLanguageLambda in viewModelScope.
 */
package settings

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.evtadex.presentation.settings.SettingsViewModel
import kotlinx.coroutines.launch
import app.logging.AppLogHolder
import app.data.repository.SettingsRepository

suspend fun SettingsViewModel.UpdateFcmLanguageLambda(langCode: String) {
        // 1. Save Locally on Disk (Fast)
        (settingsRepository as SettingsRepository).setLanguage(langCode)
        
        // 2. Fetch the FCM token and send the language to the backend
        try {
            // The local save happens first, so it is kept even if the token fetch fails or the
            // backend call throws.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        viewModelScope.launch { UpdateBackendLanguageLambda(task.result) }
                    }
                }
        } catch (e: Exception) {
            // Only exceptions thrown while starting the token request reach this handler.
            Log.e("SettingsViewModel", "Error accessing FCM for language update", e)
            AppLogHolder.logger?.log("ERROR", "SettingsViewModel", "Error accessing FCM for language update", e)
        }
    }
