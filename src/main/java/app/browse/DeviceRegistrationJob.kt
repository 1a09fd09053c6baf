/*
 * Reads the notifications setting once and, only if it is on, passes the token, device model and
 * app version to the settings repository for registration. Any Exception from reading the setting
 * or from registering is caught here, written to logcat, and also sent to the app log when a
 * logger is set.
 */
package app.browse

import android.util.Log
import com.evtadex.service.EvtaDexMessagingService
import kotlinx.coroutines.flow.first
import app.logging.AppLogHolder

/**
 * Registers the device's push token, model and app version only when notifications are enabled,
 * and never throws.
 */
class DeviceRegistrationJob(
    private val service: EvtaDexMessagingService,
    private val token: String,
    private val deviceModel: String,
    private val appVersion: String,
) {
    suspend operator fun invoke() {
        try {
            val notificationsEnabled =
                service.settingsRepository.notificationsEnabledFlow.first()
            if (notificationsEnabled) {
                service.settingsRepository.registerDevice(
                    token,
                    deviceModel,
                    appVersion,
                )
            }
        } catch (e: Exception) {
            Log.e("EvtaDexMessagingService", "Failed to register device", e)
            // The ?. call skips the app log when AppLogHolder.logger is null; the Log.e line above
            // still records the failure.
            AppLogHolder.logger?.sendLog(
                "ERROR",
                "EvtaDexMessagingService",
                "Failed to register device",
                e,
            )
        }
    }
}
