package threads

import android.os.StrictMode

/** Makes threads that run with [priority] and, if set, [threadPolicy]. */
class PriorityThreadFactory(@JvmField val priority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)
