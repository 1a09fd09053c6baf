package shared

import android.content.Intent
import android.database.Cursor
import android.os.PowerManager
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow
import com.google.android.gms.tasks.TaskCompletionSource

/** A service bind request for an intent; [completion] finishes when the service has handled it. */
class BindRequest(@JvmField val intent: Intent) {
    @JvmField
    val completion = TaskCompletionSource<Void?>()
}

/** The parts of the client metrics being collected. */
class MetricsBuilder {
    @JvmField
    var window: TimeWindow? = null
    @JvmField
    var logSourceMetrics: MutableList<LogSourceMetrics> = ArrayList()
    @JvmField
    var globalMetrics: GlobalMetrics? = null
    @JvmField
    var appNamespace: String = ""

    fun build(): ClientMetrics {
        val builder = ClientMetrics.newBuilder().setLogSourceMetricsList(logSourceMetrics).setAppNamespace(appNamespace)
        window?.let { builder.setWindow(it) }
        globalMetrics?.let { builder.setGlobalMetrics(it) }
        return builder.build()
    }
}

/**
 * Reads the rows of a cursor for the event store; kind 4 folds (log_source, reason, events_dropped_count) rows
 * into [map] per log source and returns the client metrics built from them.
 */
class CursorCallback(@JvmField val store: Any?, @JvmField val map: MutableMap<Any?, Any?>, @JvmField val builder: MetricsBuilder, @JvmField val kind: Int) :
    (Cursor) -> Any? {
    override fun invoke(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            val logSource = cursor.getString(0)
            val number = cursor.getInt(1)
            val reason = LogEventDropped.Reason.values().firstOrNull { it.number == number } ?: LogEventDropped.Reason.REASON_UNKNOWN
            @Suppress("UNCHECKED_CAST")
            val dropped = map.getOrPut(logSource) { ArrayList<LogEventDropped>() } as MutableList<LogEventDropped>
            dropped.add(LogEventDropped.newBuilder().setReason(reason).setEventsDroppedCount(cursor.getLong(2)).build())
        }
        for ((logSource, dropped) in map) {
            @Suppress("UNCHECKED_CAST")
            builder.logSourceMetrics.add(LogSourceMetrics.newBuilder().setLogSource(logSource as String)
                .setLogEventDroppedList(dropped as List<LogEventDropped>).build())
        }
        return builder.build()
    }
}

/** Holds the wake lock taken while a wakeful intent is handled. */
object WakeLockHolder {
    private const val EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent"

    @JvmField
    var wakeLock: PowerManager.WakeLock? = null

    /** Releases the wake lock held for [intent], if it was started as a wakeful intent. */
    @JvmStatic
    fun completeWakefulIntent(intent: Intent) {
        synchronized(this) {
            val lock = wakeLock
            if (lock != null && intent.getBooleanExtra(EXTRA_WAKEFUL_INTENT, false)) {
                intent.putExtra(EXTRA_WAKEFUL_INTENT, false)
                lock.release()
            }
        }
    }
}
