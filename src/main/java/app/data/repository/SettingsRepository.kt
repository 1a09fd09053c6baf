/*
 * Keeps user settings in the Preferences DataStore and exposes each one as a Flow, with a default
 * used when its key is absent. Setters write the DataStore first. Theme and language are also
 * copied into the "settings" SharedPreferences and applied at once through AppCompatDelegate.
 * Language and notification changes then call syncFcmTopics, which reads the stored values back
 * and adjusts the Firebase topic subscriptions to match. Device registration and unregistration go
 * through ApiService; their failures are logged rather than thrown.
 */
package app.data.repository

import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import app.browse.ResultFlow

import com.google.firebase.messaging.FirebaseMessaging
import com.evtadex.api.ApiService
import com.evtadex.api.DeviceRegistrationRequest
import com.evtadex.api.DeviceUnregistrationRequest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import app.logging.AppLogHolder

class SettingsRepository(
    val context: Context,
    private val apiService: ApiService,
) : domain.SettingsRepository {

    /**
     * When no value is stored, dark mode defaults to false, the language to "en", and
     * notifications and first launch to true.
     */
    val themeModeFlow: Flow<Boolean> =
        context.dataStore.data.map { it[PreferenceKeys.DARK_MODE] ?: false }
    val languageFlow: Flow<String> =
        context.dataStore.data.map { it[PreferenceKeys.LANGUAGE] ?: "en" }
    val notificationsEnabledFlow: Flow<Boolean> =
        context.dataStore.data.map { it[PreferenceKeys.NOTIFICATIONS_ENABLED] ?: true }
    /** The auto-play flag, as the flow mapper's mode 14 reads it (on when absent). */
    @Suppress("UNCHECKED_CAST")
    val autoDownloadEnabledFlow: Flow<Boolean> = ResultFlow(context.dataStore.data, 14) as Flow<Boolean>
    val isFirstLaunch: Flow<Boolean> =
        context.dataStore.data.map { it[PreferenceKeys.FIRST_LAUNCH] ?: true }
    /**
     * This is a getter over the notifications flow, so it emits the same values as
     * notificationsEnabledFlow.
     */
    val settingsStream: Flow<Boolean> get() = notificationsEnabledFlow
    private val fcmTokenFlow: Flow<String?> =
        context.dataStore.data.map { it[PreferenceKeys.FCM_TOKEN] }
    private val appVersionFlow: Flow<String?> =
        context.dataStore.data.map { it[PreferenceKeys.APP_VERSION] }

    /**
     * first() returns one snapshot of all stored preferences and does not follow later changes.
     */
    suspend fun getSettings(): Preferences = context.dataStore.data.first()

    suspend fun setFirstLaunchCompleted() {
        context.dataStore.edit { it[PreferenceKeys.FIRST_LAUNCH] = false }
    }

    suspend fun setThemeMode(isDarkMode: Boolean) {
        context.dataStore.edit { it[PreferenceKeys.DARK_MODE] = isDarkMode }
        // The stored 2 and 1 match AppCompatDelegate's MODE_NIGHT_YES and MODE_NIGHT_NO, the same
        // values passed to setDefaultNightMode below.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit().putInt("theme_mode", if (isDarkMode) 2 else 1).apply()
        
        val mode = if (isDarkMode) 2 else 1
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    suspend fun setAutoPlay(enabled: Boolean) {
        // The whole update for auto-play is handed to SetAutoPlayPreference inside this edit
        // transaction.
        context.dataStore.edit { SetAutoPlayPreference(enabled).apply(it) }
    }

    suspend fun setLanguage(languageCode: String) {
        context.dataStore.edit { it[PreferenceKeys.LANGUAGE] = languageCode }
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit().putString("language_code", languageCode).apply()
        // A single tag such as "ar" gives a one-locale list. Setting the application locales can
        // recreate running activities.
        val appLocale = LocaleListCompat.forLanguageTags(languageCode)
        AppCompatDelegate.setApplicationLocales(appLocale)
        // This runs after the edit has completed, so syncFcmTopics reads the new language and
        // subscribes to that language's topic.
        syncFcmTopics()
    }

    suspend fun updateNotificationsEnabled(isEnabled: Boolean) {
        context.dataStore.edit { it[PreferenceKeys.NOTIFICATIONS_ENABLED] = isEnabled }
        syncFcmTopics()
    }

    /**
     * Worked case: with notifications enabled and language "ar", this subscribes to "all" and
     * "all_ar" and unsubscribes from "all_en". With a code outside the list, such as "fr", it
     * subscribes to "all_fr" and unsubscribes from both "all_en" and "all_ar".
     */
    suspend fun syncFcmTopics() {
        try {
            val firebaseMessaging = FirebaseMessaging.getInstance()
            // Both values are read fresh from the DataStore, so the calling setter's edit is
            // already visible here.
            val isEnabled = notificationsEnabledFlow.first()
            val language = languageFlow.first()

            if (isEnabled) {
                // General topic plus the current language; other language topics are left
                firebaseMessaging.subscribeToTopic("all")
                firebaseMessaging.subscribeToTopic("all_$language")
                for (otherLanguage in listOf("ar", "en")) {
                    if (otherLanguage != language) {
                        firebaseMessaging.unsubscribeFromTopic("all_$otherLanguage")
                    }
                }
            } else {
                firebaseMessaging.unsubscribeFromTopic("all")
                firebaseMessaging.unsubscribeFromTopic("all_en")
                firebaseMessaging.unsubscribeFromTopic("all_ar")
            }
        } catch (e: Exception) {
            // Errors are logged and swallowed, so a failed topic sync never undoes or fails the
            // settings write that came before it.
            Log.e("SettingsRepository", "Error syncing FCM topic", e)
            AppLogHolder.logger?.sendLog("ERROR", "SettingsRepository", "Error syncing FCM topic", e)
        }
    }

    suspend fun registerDevice(deviceId: String, fcmTokenStr: String, appVersion: String) {
        // The language is read outside the try block, so a DataStore read failure reaches the
        // caller instead of being logged.
        val language = languageFlow.first()
        try {
            apiService.registerDevice(
                DeviceRegistrationRequest(
                    token = deviceId,
                    device_model = fcmTokenStr,
                    app_version = appVersion,
                    language = language,
                )
            )
        } catch (e: Exception) {
            Log.e("SettingsRepository", "Failed to register device", e)
            AppLogHolder.logger?.sendLog("ERROR", "SettingsRepository", "Failed to register device", e)
        }
    }

    /** A new push token is registered the same way (EvtaDexMessagingService.onNewToken). */
    suspend fun registerDeviceToken(token: String, deviceInfo: String, appVersion: String) =
        registerDevice(token, deviceInfo, appVersion)

    suspend fun unregisterDevice(deviceId: String) {
        try {
            // Any failure here is only logged; callers get no signal that unregistration failed.
            apiService.unregisterDevice(DeviceUnregistrationRequest(deviceId))
        } catch (e: Exception) {
            Log.e("SettingsRepository", "Failed to unregister device", e)
            AppLogHolder.logger?.sendLog("ERROR", "SettingsRepository", "Failed to unregister device", e)
        }
    }
}
