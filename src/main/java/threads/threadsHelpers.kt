package threads

import android.os.StrictMode

typealias TaskFuture = com.google.common.util.concurrent.SettableFuture<Any?>

/** Makes threads that run with [priority] and, if set, [threadPolicy]. */
class PriorityThreadFactory(@JvmField val priority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)
