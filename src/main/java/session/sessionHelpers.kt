package session

import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException
import android.os.SystemClock
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player
import androidx.media3.session.SessionCommands
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.AbstractFuture
import compat.ControllerCallback
import compat.ControllerCompat
import compat.SessionCompat

typealias CommandButton = androidx.media3.session.CommandButton
typealias ControllerInfo = androidx.media3.session.MediaSession.ControllerInfo
typealias SessionPlayer = Player
typealias SessionResult = androidx.media3.session.SessionResult
typealias SessionClient = androidx.media3.session.MediaController
/** An update a session hands to its consumer. */
typealias SessionUpdate = Any
typealias LegacySessionHandle = android.support.v4.media.session.MediaSessionCompat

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
interface SessionTask {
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
    fun onPlayerChanged(sequence: Int, player: PlayerWrapper)
}

/** Connects a session to platform (media1) controllers. */
class LegacyStub(@JvmField val controllerCallbacks: ControllerCallbacks, @JvmField val sessionCompat: SessionCompat)

/** The session's player, with the state and commands the session publishes. */
open class PlayerWrapper(player: Player) : ForwardingPlayer(player) {
    fun snapshotState(): PlayerInfo {
        val position = Player.PositionInfo(null, currentMediaItemIndex, currentMediaItem, null, currentPeriodIndex,
            currentPosition, contentPosition, currentAdGroupIndex, currentAdIndexInAdGroup)
        return PlayerInfo(PositionInfo(position, SystemClock.elapsedRealtime()))
    }

    fun currentCommands(): Player.Commands = availableCommands
}

/** Listens to a session's player for the session. */
class PlayerListener(@JvmField val session: SessionImpl, @JvmField val player: PlayerWrapper) : Player.Listener

/** A media session: its player, its media1 stub and the state published to controllers. */
open class SessionImpl(@JvmField val player: Player, @JvmField val legacyStub: LegacyStub) {
    @JvmField
    var released = false
    @JvmField
    var playerWrapper: PlayerWrapper? = null
    @JvmField
    var playerListener: PlayerListener? = null
    @JvmField
    var state: PlayerInfo? = null
    @JvmField
    var availableCommands: Player.Commands = Player.Commands.EMPTY

    fun isReleased(): Boolean = released

    /** Whether the session's player is preparing or playing media. */
    fun isActiveState(): Boolean {
        val wrapper = playerWrapper ?: return false
        return wrapper.playbackState != Player.STATE_IDLE && wrapper.playbackState != Player.STATE_ENDED
    }

    fun applyCommands(commands: Player.Commands) {
        availableCommands = commands
    }

    fun handleRequest(controller: ControllerInfo, request: SessionRequest): Any? = request.handle(this, controller)
}

/** The future of a controller being built; it completes with the controller once connected. */
class ControllerFuture(@JvmField val handler: Handler) : AbstractFuture<Any?>() {
    @JvmField
    var pendingClient: SessionClient? = null
    @JvmField
    var accepted = false

    fun deliver(client: SessionClient) {
        set(client)
    }
}

/** Runs when a controller future completes: a controller nobody will receive is released. */
class ListenerTask(@JvmField val future: ControllerFuture, @JvmField val client: SessionClient, @JvmField val kind: Int) : Runnable {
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
