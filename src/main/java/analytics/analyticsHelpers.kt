package analytics

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.util.PriorityMapping

/** Playback metrics counted per playback: frames dropped and played, and the data type of the last load error. */
class MetricsListener {
    @JvmField
    var droppedFrames: Int = 0
    @JvmField
    var playedFrames: Int = 0
    @JvmField
    var ioErrorType: Int? = null
}

/** A database step run by the event store inside its transaction; kind 24 loads the transport contexts that still have events. */
class Operation(@JvmField val kind: Int) : (SQLiteDatabase) -> Any? {
    override fun invoke(db: SQLiteDatabase): Any? {
        val contexts = ArrayList<TransportContext>()
        val cursor = db.rawQuery(
            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
            arrayOf<String>())
        try {
            while (cursor.moveToNext()) {
                val extras = cursor.getString(3)
                contexts.add(TransportContext.builder().setBackendName(cursor.getString(1))
                    .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                    .setExtras(if (extras == null) null else Base64.decode(extras, Base64.DEFAULT)).build())
            }
        } finally {
            cursor.close()
        }
        return contexts
    }
}

/** An analytics event that hands the listener nothing but the event itself; [kind] names which one. */
class AnalyticsEvent(@JvmField val kind: Int) : ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
    }
}
