package g3

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.util.BitmapLoader
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.ListenableFuture

// Media3 session names as the code uses them.

typealias v_2 = MediaController

typealias K1_2 = SessionToken

typealias m0_2 = androidx.media3.session.MediaSession

typealias E0_2 = androidx.media3.session.MediaSession.ControllerInfo

/** A listener that keeps every default of [MediaController.Listener]. */
class u_2 : MediaController.Listener

/**
 * The future a controller is handed to once it has connected on [looper]'s thread; it completes
 * with the connected controller.
 */
class D_2(val looper: Looper) : AbstractFuture<MediaController>() {
    fun setController(controller: ListenableFuture<MediaController>) {
        setFuture(controller)
    }
}

/** Starts connecting a controller to [token]; the returned future completes once it has connected. */
fun v_2(
    context: Context,
    token: SessionToken,
    connectionHints: Bundle,
    listener: MediaController.Listener,
    looper: Looper,
    holder: D_2,
    bitmapLoader: BitmapLoader?,
): ListenableFuture<MediaController> {
    val builder = MediaController.Builder(context, token)
        .setConnectionHints(connectionHints)
        .setListener(listener)
        .setApplicationLooper(looper)
    bitmapLoader?.let(builder::setBitmapLoader)
    return builder.buildAsync()
}

/** The token's own session, read through [s] for whether it is a legacy one. */
val SessionToken.a: SessionToken
    get() = this

fun SessionToken.s(): Boolean =
    type != SessionToken.TYPE_SESSION && type != SessionToken.TYPE_SESSION_SERVICE && type != SessionToken.TYPE_LIBRARY_SERVICE

fun MediaController.B0(listener: androidx.media3.common.Player.Listener) = addListener(listener)
