/*
 * Receives Firebase Cloud Messaging callbacks. When a message carries a notification payload, it
 * is shown as a system notification that opens MainActivity. A message without one is only logged.
 * When a token is refreshed, it is sent to SettingsRepository together with the device model and
 * the app version. Injection happens in onCreate, so settingsRepository is set before either
 * callback reads it.
 */
package com.evtadex.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import b6.AppLogHolder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evtadex.MainActivity
import com.evtadex.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import n6.SettingsRepository

@AndroidEntryPoint
class EvtaDexMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var settingsRepository: SettingsRepository

    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as EvtaDexMessagingService_GeneratedInjector).injectEvtaDexMessagingService(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val logMsg = "📩 Message received from: ${message.from}"
        Log.i("EvtaDexMessagingService", logMsg)
        // The safe call skips remote logging while no logger is installed.
        AppLogHolder.logger?.sendLog("INFO", "EvtaDexMessagingService", logMsg, null)

        // Show the notification payload as a system notification
        val notif = message.notification
        if (notif != null) {
            // A missing title falls back to the app name and a missing body to an empty string.
            val title = notif.title ?: getString(R.string.app_name)
            val body = notif.body ?: ""
            val intent = Intent(this, MainActivity::class.java).apply {
                // With these flags, an existing MainActivity is brought to the front and receives
                // the intent, instead of a new copy being stacked on top.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            // FLAG_IMMUTABLE states the mutability that Android 12 and later require.
            // FLAG_ONE_SHOT lets the intent be sent only once.
            val pendingIntent = PendingIntent.getActivity(
                this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
            
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            
            // Notification channels exist only from Android 8.0. Creating a channel whose id
            // already exists does not add a second one, so repeating this on every message is
            // harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "evtadex_push_notifications",
                    getString(R.string.new_content_notifications),
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = getString(R.string.new_content_notifications_desc)
                }
                manager.createNotificationChannel(channel)
            }
            
            // This channel id must match the one created above, or the notification has no channel
            // on Android 8.0 and later.
            val builder = NotificationCompat.Builder(this, "evtadex_push_notifications")
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(
                    try {
                        // If decoding fails, the large icon is null and the notification is still
                        // posted without it.
                        BitmapFactory.decodeResource(resources, R.drawable.app_icon_v1)
                    } catch (e: Exception) {
                        Log.e("EvtaDexMessagingService", "Failed to load large icon", e)
                        AppLogHolder.logger?.sendLog("ERROR", "EvtaDexMessagingService", "Failed to load large icon", e)
                        null
                    }
                )
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)  // Dismissed when the user taps it
                .setNumber(0)
                .setContentIntent(pendingIntent)
                
            // The fixed id means each new message replaces the notification shown before it rather
            // than adding another.
            manager.notify(2001, builder.build())
        }
    }

    override fun onNewToken(token: String) {
        val logMsg = "🔥 New FCM Token received"
        Log.i("EvtaDexMessagingService", logMsg)
        AppLogHolder.logger?.sendLog("INFO", "EvtaDexMessagingService", logMsg, null)
        
        val deviceInfo = "${Build.MANUFACTURER} ${Build.MODEL}"
        val appVersion = try {
            // versionName can be null, and any lookup failure also yields "unknown".
            packageManager.getPackageInfo(packageName, 0).versionName ?: "unknown"
        } catch (e: Exception) {
            "unknown"
        }
        
        // The upload runs on the IO dispatcher in a fresh scope that is not tied to the service,
        // so stopping the service does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            settingsRepository.registerDeviceToken(token, deviceInfo, appVersion)
        }
    }
}
