package app.downloads.ui

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

/**
 * The notifications switch: turning it on from API 33 asks for POST_NOTIFICATIONS first unless
 * it is granted (the launcher's result then reaches [callback]); otherwise the value goes
 * straight to [callback].
 */
class SettingsNotificationAction(
    private val context: Context,
    private val launcher: ActivityResultLauncher<String>,
    private val callback: Function1<Any?, Unit>,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled && Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") !=
            PackageManager.PERMISSION_GRANTED
        ) {
            launcher.launch("android.permission.POST_NOTIFICATIONS")
        } else {
            callback(enabled)
        }
    }
}
