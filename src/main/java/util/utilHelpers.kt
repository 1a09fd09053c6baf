package util

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util

/** Media3's logger. */
object Logger {
    @JvmStatic
    fun warn(tag: String, message: String) = Log.w(tag, message)
}

/** Media3's number helpers. */
object Numbers {
    @JvmStatic
    fun constrain(value: Long, min: Long, max: Long): Long = Util.constrainValue(value, min, max)
}

/** Media3's assertions and error logging. */
object Diagnostics {
    @JvmStatic
    fun checkState(expression: Boolean) = Assertions.checkState(expression)

    @JvmStatic
    fun checkNotNull(value: Any?, message: String): Any = Assertions.checkNotNull(value, message)

    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable?) = Log.e(tag, message, error)

    @JvmStatic
    fun logWarning(tag: String, message: String, error: Throwable?) = Log.w(tag, message, error)
}

/** Gives the current value of an int setting. */
fun interface IntValueSource {
    fun currentValue(): Int
}

/** Accepts values, which may be null. */
interface Consumer {
    fun accept(value: Any?)
}

/** An event that is sent to each listener in turn. */
interface ListenerEvent {
    fun invoke(listener: Any?)
}

/** Media3's warning log. */
object SafeLog {
    @JvmStatic
    fun warn(tag: String, message: String) = Log.w(tag, message)
}

/** Media3's handler helpers. */
object HandlerUtil {
    @JvmStatic
    fun postOrRun(handler: android.os.Handler, runnable: Runnable): Boolean = Util.postOrRun(handler, runnable)
}
