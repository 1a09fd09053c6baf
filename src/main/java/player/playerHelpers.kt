package player

import android.os.SystemClock
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

/** The lock a player's state is written under. */
class StateLock

/** A media source in the playlist and its latest timeline. */
class MediaSourceHolder {
    @JvmField
    var timeline: Timeline = Timeline.EMPTY
}

/** The playback state the playback thread publishes. */
class PlaybackInfo(
    @JvmField val timeline: Timeline,
    @JvmField val periodId: MediaPeriodId,
    @JvmField val startPositionUs: Long,
    @JvmField val positionUs: Long,
)

/** A playback-info update from the playback thread, with the operations it acknowledges. */
class PlaybackInfoUpdate(
    @JvmField val playbackInfo: Any?,
    @JvmField val operationAcks: Int,
    @JvmField val hasDiscontinuity: Boolean,
    @JvmField val discontinuityReason: Int,
)

/** A timeline made of the playlist's child timelines. */
interface PlaylistTimeline {
    val timelines: Array<Timeline>
}

/** Which media period the player is reading. */
class PeriodQueueTracker {
    @JvmField
    var readingPeriodId: MediaPeriodId? = null
}

/** Sends analytics events about [player] to the listeners. */
class AnalyticsCollector(
    private val player: Player,
    private val listeners: ListenerSet<AnalyticsListener>,
    @JvmField val periodQueueTracker: PeriodQueueTracker,
) {
    fun createEventTime(periodId: MediaPeriodId?): AnalyticsListener.EventTime {
        val timeline = player.currentTimeline
        val index = player.currentMediaItemIndex
        return AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), timeline, index, periodId, player.currentPosition,
            timeline, index, periodId, player.currentPosition, player.totalBufferedDuration)
    }

    fun sendEvent(eventTime: AnalyticsListener.EventTime, eventFlag: Int, event: ListenerSet.Event<AnalyticsListener>) {
        listeners.sendEvent(eventFlag, event)
    }
}

/** A player's published state: pending acknowledgements and discontinuity, masking position and playlist. */
class PlayerImpl(@JvmField var playbackInfo: PlaybackInfo, @JvmField val analyticsCollector: AnalyticsCollector) {
    @JvmField
    var pendingOperationAcks = 0
    @JvmField
    var pendingDiscontinuityReason = 0
    @JvmField
    var pendingDiscontinuity = false
    @JvmField
    var maskingWindowIndex = -1
    @JvmField
    var maskingWindowPositionMs = 0L
    @JvmField
    val mediaSourceHolders = ArrayList<Any?>()
    @JvmField
    val period = Timeline.Period()

    /** Publishes [info] as the player's playback info. */
    fun updatePlaybackInfo(
        info: PlaybackInfo,
        timelineChangeReason: Int,
        positionDiscontinuity: Boolean,
        discontinuityReason: Int,
        discontinuityPositionUs: Long,
        oldMaskingMediaItemIndex: Int,
        repeatCurrentMediaItem: Boolean,
    ) {
        playbackInfo = info
    }
}

/** The playback thread's side of the player. */
interface PlayerInternal

/** The player's listener of its own components. */
class PlayerComponentListener(@JvmField val player: PlayerImpl)

/** Refers to a component listener ([z]). */
class ComponentListenerRef(@JvmField val z: Any?)
