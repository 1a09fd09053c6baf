package session

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.VolumeProvider
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.DeviceInfo
import androidx.media3.common.HeartRating
import androidx.media3.common.MediaItem
import androidx.media3.common.PercentageRating
import androidx.media3.common.Player
import androidx.media3.common.Rating
import androidx.media3.common.StarRating
import androidx.media3.common.ThumbRating
import androidx.media3.common.Timeline
import androidx.media3.common.util.BitmapLoader
import androidx.media3.common.util.Util
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaSession.ControllerInfo
import androidx.media3.session.SessionCommands
import androidx.media3.session.SessionResult
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.AbstractFuture
import compat.CompatSession
import compat.CompatSessionImpl
import compat.ControllerCallback
import compat.ControllerCompat
import concurrent.PendingResult

/** An update a session hands to its consumer. */
typealias SessionUpdate = Any

/** A player position as the session reported it, stamped with the time it was taken. */
class PositionInfo(@JvmField val positionInfo: Player.PositionInfo, @JvmField val eventTimeMs: Long)

object PositionChecks {
    /** Whether [update] is in the same period or ad as [current], so it may replace it. */
    @JvmStatic
    fun canReplace(update: PositionInfo, current: PositionInfo): Boolean {
        val a = update.positionInfo
        val b = current.positionInfo
        return a.mediaItemIndex == b.mediaItemIndex && a.periodIndex == b.periodIndex &&
            a.adGroupIndex == b.adGroupIndex && a.adIndexInAdGroup == b.adIndexInAdGroup
    }
}

/** The player state a controller knows of. */
class PlayerInfo(@JvmField val sessionPositionInfo: PositionInfo) {
    fun withSessionPositionInfo(info: PositionInfo): PlayerInfo = PlayerInfo(info)
}

/** What a session sends a controller when it accepts the connection. */
class ConnectionState(
    @JvmField val sessionBinder: IInterface,
    @JvmField val sessionCommands: SessionCommands,
    @JvmField val playerCommandsFromSession: Player.Commands,
    @JvmField val playerCommandsFromPlayer: Player.Commands,
    @JvmField val customLayout: ImmutableList<CommandButton>,
    @JvmField val mediaButtonPreferences: ImmutableList<CommandButton>,
    @JvmField val commandButtons: List<*>,
    @JvmField val playerInfo: PlayerInfo,
    @JvmField val platformToken: MediaSession.Token?,
    @JvmField val libraryVersion: Int,
    @JvmField val interfaceVersion: Int,
    @JvmField val tokenExtras: Bundle,
)

/** Identifies a connected session: its process, versions, package, binder and platform token. */
class SessionToken(
    private val uid: Int,
    @JvmField val libraryVersion: Int,
    @JvmField val interfaceVersion: Int,
    private val packageName: String,
    @JvmField val binder: IInterface?,
    @JvmField val extras: Bundle,
    private val platformToken: MediaSession.Token?,
) {
    val impl: SessionToken
        get() = this

    fun getUid(): Int = uid

    fun getPackageName(): String = packageName

    fun getPlatformToken(): MediaSession.Token? = platformToken
}

/** The controller side of a session connection. */
abstract class ControllerImpl(@JvmField val context: Context, @JvmField val token: SessionToken, @JvmField var playerInfo: PlayerInfo) {
    @JvmField
    val pendingSequenceNumbers = HashSet<Int>()
    @JvmField
    var sessionBinder: IInterface? = null
    @JvmField
    var sessionCommands: SessionCommands = SessionCommands.EMPTY
    @JvmField
    var playerCommandsFromSession: Player.Commands = Player.Commands.EMPTY
    @JvmField
    var playerCommandsFromPlayer: Player.Commands = Player.Commands.EMPTY
    @JvmField
    var intersectedPlayerCommands: Player.Commands = Player.Commands.EMPTY
    @JvmField
    var customLayout: ImmutableList<CommandButton> = ImmutableList.of()
    @JvmField
    var mediaButtonPreferences: ImmutableList<CommandButton> = ImmutableList.of()
    @JvmField
    var resolvedLayout: ImmutableList<CommandButton> = ImmutableList.of()
    @JvmField
    var commandButtonsForCustomActions: Map<Any?, Any?> = emptyMap()
    @JvmField
    var platformController: MediaController? = null
    @JvmField
    var connectedToken: SessionToken? = null

    abstract val deathRecipient: IBinder.DeathRecipient

    fun isConnected(): Boolean = sessionBinder != null

    abstract fun getInstance(): Instance

    /** The controller object handed to the app. */
    interface Instance {
        fun release()

        fun notifyConnected()
    }

    companion object {
        /** The commands available from both the session and the player. */
        @JvmStatic
        fun createIntersectedCommands(fromSession: Player.Commands, fromPlayer: Player.Commands): Player.Commands {
            val builder = Player.Commands.Builder()
            for (i in 0 until fromSession.size()) {
                val command = fromSession.get(i)
                if (fromPlayer.contains(command)) builder.add(command)
            }
            return builder.build()
        }

        /** The buttons to show: the media button preferences, else the custom layout, keeping those whose command is available. */
        @JvmStatic
        fun resolveLayout(
            mediaButtonPreferences: ImmutableList<CommandButton>,
            customLayout: ImmutableList<CommandButton>,
            sessionCommands: SessionCommands,
            playerCommands: Player.Commands,
        ): ImmutableList<CommandButton> {
            val buttons = if (mediaButtonPreferences.isEmpty()) customLayout else mediaButtonPreferences
            val builder = ImmutableList.builder<CommandButton>()
            for (button in buttons) {
                val command = button.sessionCommand
                if (if (command != null) sessionCommands.contains(command) else playerCommands.contains(button.playerCommand)) {
                    builder.add(button)
                }
            }
            return builder.build()
        }
    }
}

/** A task a session runs for a controller; its result is sent back with the sequence number. */
interface StubSessionTask {
    fun handle(session: SessionImpl, controller: ControllerInfo, sequence: Int): Any?
}

/** A task a controller runs once it has a result from its session. */
interface ControllerTask {
    fun run(controller: ControllerImpl)
}

/** A task run on a session's player for a controller. */
fun interface PlayerTask {
    fun run(player: Player, controller: ControllerInfo)
}

/** A request a controller makes of the session. */
fun interface SessionRequest {
    fun handle(session: SessionImpl, controller: ControllerInfo): Any?
}

/** Sends session results to controllers. */
object SessionStub {
    /** Where each connected controller receives its results. */
    @JvmField
    val resultCallbacks = java.util.concurrent.ConcurrentHashMap<ControllerInfo, (Int, SessionResult) -> Unit>()

    @JvmStatic
    fun sendSessionResult(controller: ControllerInfo, sequence: Int, result: SessionResult) {
        resultCallbacks[controller]?.invoke(sequence, result)
    }
}

/** The callbacks a session sends to its platform controllers. */
interface ControllerCallbacks {
    @Throws(RemoteException::class)
    fun onPlayerChanged(sequence: Int, player: WrappedPlayer)
}

/** Connects a session to platform (media1) controllers: its compat session and the session parts it reads. */
class LegacyStub(@JvmField val controllerCallbacks: ControllerCallbacks, @JvmField val compatSession: CompatSession, @JvmField val core: SessionCore) {
    @JvmField
    var pendingCallback: Any? = null
    @JvmField
    var remoteVolume: RemoteVolume? = null

    val sessionCompat: CompatSession
        get() = compatSession

    /** Publishes the player's state, position and speed to the platform session. */
    fun updatePlaybackState(player: WrappedPlayer) {
        val delegate = player.delegate
        val state = when {
            delegate.playerError != null -> PlaybackState.STATE_ERROR
            delegate.playbackState == Player.STATE_READY -> if (delegate.playWhenReady) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSED
            delegate.playbackState == Player.STATE_BUFFERING -> if (delegate.playWhenReady) PlaybackState.STATE_BUFFERING else PlaybackState.STATE_PAUSED
            delegate.playbackState == Player.STATE_ENDED -> PlaybackState.STATE_STOPPED
            else -> PlaybackState.STATE_NONE
        }
        (compatSession.impl as CompatSessionImpl).session.setPlaybackState(
            PlaybackState.Builder().setState(state, delegate.currentPosition, delegate.playbackParameters.speed).build())
    }

    companion object {
        @JvmStatic
        fun setQueue(session: CompatSession, queue: List<MediaSession.QueueItem>?) {
            (session.impl as CompatSessionImpl).session.setQueue(queue)
        }

        @JvmStatic
        fun setMetadata(session: CompatSession, metadata: MediaMetadataCompat) {
            (session.impl as CompatSessionImpl).session.setMetadata(metadata.mediaMetadata as MediaMetadata)
        }

        @JvmStatic
        fun syncPlayerState(stub: LegacyStub, player: WrappedPlayer) {
            stub.updatePlaybackState(player)
        }
    }
}

/** The session parts the media1 stub works with: its player, bitmap loader and handlers. */
class SessionCore(
    @JvmField val player: WrappedPlayer,
    @JvmField val bitmapLoader: SessionBitmapLoader,
    @JvmField val handler: Handler,
    @JvmField val mainHandler: Handler,
) {
    /** Asked to refresh the media notification when the published metadata changed. */
    @JvmField
    var notificationRefreshListener: Runnable? = null
}

/** Loads artwork with the session's Media3 bitmap loader. */
class SessionBitmapLoader(private val loader: BitmapLoader) {
    fun decode(data: ByteArray): PendingResult = PendingResult(loader.decodeBitmap(data))

    fun loadFor(metadata: androidx.media3.common.MediaMetadata): PendingResult? = loader.loadBitmapFromMetadata(metadata)?.let { PendingResult(it) }
}

/** Runs a session step on its handler; kind 1 asks for the media notification to be refreshed. */
class SessionTask(@JvmField val core: SessionCore, @JvmField val kind: Int) : Runnable {
    override fun run() {
        core.notificationRefreshListener?.run()
    }
}

/** The session's player, with the commands the session allows, as the session and its media1 stub read it. */
class WrappedPlayer(@JvmField val delegate: Player, @JvmField val sessionCommands: Player.Commands) {
    fun addListener(listener: Player.Listener) = delegate.addListener(listener)

    /** The player's current position, stamped with the time it was read. */
    fun snapshotState(): PlayerInfo {
        val position = Player.PositionInfo(null, delegate.currentMediaItemIndex, delegate.currentMediaItem, null,
            delegate.currentPeriodIndex, delegate.currentPosition, delegate.contentPosition, delegate.currentAdGroupIndex,
            delegate.currentAdIndexInAdGroup)
        return PlayerInfo(PositionInfo(position, SystemClock.elapsedRealtime()))
    }

    fun currentCommands(): Player.Commands = delegate.availableCommands

    fun getCommands(): Player.Commands = delegate.availableCommands

    fun getCurrentEntry(): MediaItem? = delegate.currentMediaItem

    fun getDetails(): androidx.media3.common.MediaMetadata = delegate.mediaMetadata

    fun getPlaylistDetails(): androidx.media3.common.MediaMetadata = delegate.playlistMetadata

    fun isCommandAvailable(command: Int): Boolean = delegate.isCommandAvailable(command)

    fun isLive(): Boolean = delegate.isCurrentMediaItemLive

    fun getDuration(): Long = delegate.duration

    fun getQueue(): Timeline = delegate.currentTimeline

    fun getShuffleMode(): Boolean = delegate.shuffleModeEnabled

    fun getRepeatMode(): Int = delegate.repeatMode

    fun getDeviceDescriptor(): DeviceInfo = delegate.deviceInfo

    fun getVolume(): Int = delegate.deviceVolume

    fun getAudioAttributes(): AudioAttributes = delegate.audioAttributes
}

/** Lets the platform change the volume of a remote device player. */
class RemoteVolume(
    @JvmField val player: WrappedPlayer,
    volumeControlType: Int,
    maxVolume: Int,
    currentVolume: Int,
    routeId: String?,
    private val handler: Handler,
) {
    private val provider: VolumeProvider = object : VolumeProvider(volumeControlType, maxVolume, currentVolume, routeId) {
        override fun onSetVolumeTo(volume: Int) {
            Util.postOrRun(handler) { player.delegate.setDeviceVolume(volume, 0) }
        }

        override fun onAdjustVolume(direction: Int) {
            Util.postOrRun(handler) {
                when (direction) {
                    AudioManager.ADJUST_RAISE -> player.delegate.increaseDeviceVolume(0)
                    AudioManager.ADJUST_LOWER -> player.delegate.decreaseDeviceVolume(0)
                    AudioManager.ADJUST_MUTE -> player.delegate.setDeviceMuted(true, 0)
                    AudioManager.ADJUST_UNMUTE -> player.delegate.setDeviceMuted(false, 0)
                    AudioManager.ADJUST_TOGGLE_MUTE -> player.delegate.setDeviceMuted(!player.delegate.isDeviceMuted, 0)
                }
            }
        }
    }

    fun getProvider(): VolumeProvider = provider
}

/** Conversions between Media3 values and their media1 (compat) forms. */
object Conversions {
    @JvmField
    val EMPTY: ImmutableList<Any> = ImmutableList.of()

    /** The legacy stream type of [attributes]; music when they name none. */
    @JvmStatic
    fun toStreamType(attributes: AudioAttributes): Int {
        val streamType = attributes.audioAttributesV21.audioAttributes.volumeControlStream
        return if (streamType == AudioManager.USE_DEFAULT_STREAM_TYPE) AudioManager.STREAM_MUSIC else streamType
    }

    /** The media1 metadata of an item: its id, texts, duration (when known), artwork and URI. */
    @JvmStatic
    fun toCompatMetadata(metadata: androidx.media3.common.MediaMetadata, mediaId: String, mediaUri: Uri?, durationMs: Long, artwork: Bitmap?): MediaMetadataCompat {
        val builder = MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
        metadata.title?.let { builder.putText(MediaMetadataCompat.METADATA_KEY_TITLE, it) }
        metadata.displayTitle?.let { builder.putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, it) }
        metadata.artist?.let { builder.putText(MediaMetadataCompat.METADATA_KEY_ARTIST, it) }
        metadata.albumTitle?.let { builder.putText(MediaMetadataCompat.METADATA_KEY_ALBUM, it) }
        metadata.subtitle?.let { builder.putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, it) }
        metadata.description?.let { builder.putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, it) }
        mediaUri?.let { builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, it.toString()) }
        metadata.artworkUri?.let { builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, it.toString()) }
        if (artwork != null) {
            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, artwork)
            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, artwork)
        }
        if (durationMs != C.TIME_UNSET) builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, durationMs)
        return builder.build()
    }

    /** The media1 rating style of [rating]; 0 (none) when it has none. */
    @JvmStatic
    fun toRatingType(rating: Rating?): Int = when (rating) {
        is HeartRating -> RatingCompat.RATING_HEART
        is ThumbRating -> RatingCompat.RATING_THUMB_UP_DOWN
        is StarRating -> when (rating.maxStars) {
            3 -> RatingCompat.RATING_3_STARS
            4 -> RatingCompat.RATING_4_STARS
            5 -> RatingCompat.RATING_5_STARS
            else -> RatingCompat.RATING_NONE
        }
        is PercentageRating -> RatingCompat.RATING_PERCENTAGE
        else -> RatingCompat.RATING_NONE
    }

    /** The media1 repeat mode of a Player repeat mode. */
    @JvmStatic
    fun toRepeatMode(repeatMode: Int): Int = when (repeatMode) {
        Player.REPEAT_MODE_ONE -> PlaybackStateCompat.REPEAT_MODE_ONE
        Player.REPEAT_MODE_ALL -> PlaybackStateCompat.REPEAT_MODE_ALL
        else -> PlaybackStateCompat.REPEAT_MODE_NONE
    }
}

/** Tells a session's media1 stub about player changes. */
interface PlayerStateListener {
    fun onPositionDiscontinuity(event: Int, position: Player.PositionInfo, first: Boolean, second: Boolean, reason: Int)

    fun onReset()

    fun onTracksChanged(event: Int, commands: Player.Commands)
}

/** Listens to a session's player for the session. */
class PlayerListener(@JvmField val session: SessionImpl, @JvmField val player: WrappedPlayer) : Player.Listener

/** A media session: its player, its media1 stub and the state published to controllers. */
open class SessionImpl(@JvmField val player: Player, @JvmField val legacyStub: LegacyStub) {
    @JvmField
    var released = false
    @JvmField
    var playerWrapper: WrappedPlayer? = null
    @JvmField
    var playerListener: PlayerListener? = null
    @JvmField
    var state: PlayerInfo? = null
    @JvmField
    var availableCommands: Player.Commands = Player.Commands.EMPTY

    fun isReleased(): Boolean = released

    /** Whether the session's player is preparing or playing media. */
    fun isActiveState(): Boolean {
        val state = (playerWrapper ?: return false).delegate.playbackState
        return state != Player.STATE_IDLE && state != Player.STATE_ENDED
    }

    fun applyCommands(commands: Player.Commands) {
        availableCommands = commands
    }

    fun handleRequest(controller: ControllerInfo, request: SessionRequest): Any? = request.handle(this, controller)
}

/** The future of a controller being built; it completes with the controller once connected. */
class ControllerFuture(@JvmField val handler: Handler) : AbstractFuture<Any?>() {
    @JvmField
    var pendingClient: androidx.media3.session.MediaController? = null
    @JvmField
    var accepted = false

    fun deliver(client: androidx.media3.session.MediaController) {
        set(client)
    }
}

/** Runs when a controller future completes: a controller nobody will receive is released. */
class ListenerTask(@JvmField val future: ControllerFuture, @JvmField val client: androidx.media3.session.MediaController, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (future.isCancelled) client.release()
    }
}

/** A command waiting to be handled; released commands are dropped. */
class PendingCommand {
    @JvmField
    var released = false
}

fun interface CommandHandler {
    fun handle(command: PendingCommand)
}

/** A controller connected to a platform (media1) session. */
class LegacyController(@JvmField val context: Context, @JvmField val callback: ControllerCallback?, @JvmField val applicationHandler: Handler?) {
    @JvmField
    var controllerCompat: ControllerCompat? = null

    fun getInstance(): LegacyController = this
}
