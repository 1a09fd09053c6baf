package app.logging

import android.util.Log

/**
 * The process-wide remote logger, set once at application start; null until then, so early log
 * lines stay local.
 */
object AppLogHolder {
    @Volatile
    var logger: RemoteLogger? = null

    /** The same logger, under the name some callers use. */
    var remoteLogger: RemoteLogger?
        get() = logger
        set(value) { logger = value }

    @Volatile
    var initialized: Boolean = false

    fun log(tag: String, message: String) {
        Log.d(tag, message)
        logger?.sendLog("DEBUG", tag, message, null)
    }
}
