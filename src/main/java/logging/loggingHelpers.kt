/*
 * Wraps datatransport's Logging in static methods that build prefixed tags and log errors and
 * debug messages.
 */
package logging

/** Datatransport's log calls under its "TRuntime." tag prefix. */
object Logging {
    /**
     * For example, getTag("Uploader") gives "TRuntime.Uploader".
     */
    @JvmStatic
    fun getTag(tag: String): String = "TRuntime.$tag"

    @JvmStatic
    fun error(tag: String, message: String, error: Throwable) =
        com.google.android.datatransport.runtime.logging.Logging.e(tag, message, error)

    @JvmStatic
    fun debug(tag: String, message: String, arg: Any?) =
        com.google.android.datatransport.runtime.logging.Logging.d(tag, message, arg)
}
