package compat

import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.os.Handler
import android.os.IInterface
import android.os.RemoteCallbackList
import android.os.RemoteException
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat

/** A media1 controller callback: its framework callback, the stub its session binder calls, and its handler. */
open class ControllerCallback {
    @JvmField
    val frameworkCallback: MediaController.Callback = object : MediaController.Callback() {}
    @JvmField
    var stub: CallbackStub? = null
    private var handler: Handler? = null

    fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    /** Posts message [what] with [obj] and [extras] to the callback's handler. */
    fun postMessage(what: Int, obj: Any?, extras: Bundle?) {
        val target = handler ?: return
        val message = target.obtainMessage(what, obj)
        message.data = extras
        message.sendToTarget()
    }
}

/** The binder-side stub of a controller callback. */
class CallbackStub(@JvmField val callback: ControllerCallback)

/** The extra session binder callbacks are registered with. */
interface ExtraBinder {
    @Throws(RemoteException::class)
    fun registerCallbackListener(stub: CallbackStub)
}

/** Holds the extra binder once the session has sent it. */
class ExtraBinderRef {
    @Volatile
    @JvmField
    var binder: ExtraBinder? = null

    fun current(): ExtraBinder? = binder
}

typealias ControllerCompat = CompatController

/** Sends the result of a custom action. */
interface ResultSender {
    fun sendResult(extras: Bundle?)

    fun sendError()
}

/** The media browser result of a custom action. */
class CustomActionResult(private val result: MediaBrowserServiceCompat.Result<Bundle>) : ResultSender {
    override fun sendResult(extras: Bundle?) = result.sendResult(extras)

    override fun sendError() = result.sendError(null)
}

/** A media1 session: its platform implementation, its controller and its active-state listeners. */
class CompatSession(@JvmField val impl: Any?, @JvmField val controller: Any?) {
    @JvmField
    val activeListeners = ArrayList<Any?>()
}

/** The platform session behind a media1 session, with the repeat and shuffle modes its callbacks were told. */
class CompatSessionImpl(@JvmField val session: MediaSession) {
    @JvmField
    var repeatMode = 0
    @JvmField
    var shuffleMode = 0
    @JvmField
    val lock = Any()
    @JvmField
    val callbacks = RemoteCallbackList<IInterface>()
}

/** A media1 controller of a session, with its registered callbacks. */
class CompatController(@JvmField val impl: Any?) {
    @JvmField
    val callbacks: MutableSet<ControllerCallback> = HashSet()

    constructor(context: Context, token: MediaSessionCompat.Token) : this(CompatControllerImpl(MediaController(context, token.token as MediaSession.Token)))
}

/** The platform controller behind a media1 controller, and the callbacks waiting for the session's extra binder. */
class CompatControllerImpl(@JvmField val controller: MediaController) {
    @JvmField
    val lock = Any()
    @JvmField
    val extraBinder = ExtraBinderRef()
    @JvmField
    val callbackStubs = HashMap<ControllerCallback, CallbackStub>()
    @JvmField
    val pendingCallbacks = ArrayList<ControllerCallback>()

    val mediaController: MediaController
        get() = controller
}

/** A media1 controller's binder callback for mode changes. */
interface CompatCallback {
    @Throws(RemoteException::class)
    fun onRepeatModeChanged(repeatMode: Int)

    @Throws(RemoteException::class)
    fun onShuffleModeChanged(shuffleMode: Int)
}
