/*
 * Each run increments the shared AtomicInteger. Only the run that brings the count to the number
 * of entries reads the artwork futures, builds the queue items and passes them to
 * LegacyStub.setQueue.
 */
package app.measurement

import android.graphics.Bitmap
import android.media.MediaDescription
import android.media.session.MediaSession
import androidx.media3.common.MediaItem
import com.google.common.util.concurrent.Futures
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import session.LegacyStub

/**
 * Counts finished artwork loads of a queue; after the last one it publishes the queue, each item with its artwork
 * (none when the load failed). [stub]'s owner is the session's media1 stub.
 */
class QueueUpdateTask(
    @JvmField val stub: MediaSessionStub,
    @JvmField val completed: AtomicInteger,
    @JvmField val entries: List<*>,
    @JvmField val artworkResults: List<*>,
    @JvmField val taskType: Int,
) : Runnable {
    override fun run() {
        // With 3 entries, the runs that bring the counter to 1 and 2 return at once, and only the
        // run reaching 3 builds the queue.
        if (completed.incrementAndGet() != entries.size) return
        val items = ArrayList<MediaSession.QueueItem>()
        for (index in entries.indices) {
            val item = entries[index] as MediaItem
            var bitmap: Bitmap? = null
            val result = artworkResults[index] as Future<*>?
            if (result != null) {
                try {
                    // getDone expects a finished future. A null future, or one that was cancelled
                    // or failed, leaves bitmap null, so that item gets no icon bitmap.
                    bitmap = Futures.getDone(result) as Bitmap?
                } catch (e: CancellationException) {
                } catch (e: ExecutionException) {
                }
            }
            val metadata = item.mediaMetadata
            val description = MediaDescription.Builder().setMediaId(item.mediaId).setTitle(metadata.title)
                .setSubtitle(metadata.subtitle).setDescription(metadata.description).setIconBitmap(bitmap)
                .setIconUri(metadata.artworkUri).setMediaUri(item.localConfiguration?.uri).build()
            // The queue id is the entry's index, so ids run from 0 to size minus one in list
            // order.
            items.add(MediaSession.QueueItem(description, index.toLong()))
        }
        // The cast throws ClassCastException unless stub.owner is a LegacyStub.
        val owner = stub.owner as LegacyStub
        LegacyStub.setQueue(owner.compatSession, items)
    }
}
