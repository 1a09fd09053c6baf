package app.injection

import androidx.core.content.ContextCompat
import app.browse.ControllerListener
import g3.B0

/**
 * Kind 0 moves to the main thread; any other kind takes the connected controller from the future.
 */
class ConnectRunnable(private val owner: PlaybackSessionManager, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val executor = ContextCompat.getMainExecutor(owner.appContext)
                // Re-posts itself as kind 1, so the controller is read and stored on the main
                // thread.
                executor.execute(ConnectRunnable(owner, 1))
            }
            else -> {
                try {
                    val controller = owner.sessionFuture?.get() as g3.v_2?
                    owner.controller = controller
                    controller?.B0(ControllerListener(owner, 1))
                    // Listeners are notified only after the controller is stored, so they can read
                    // it from the owner.
                    for (listener in owner.listeners) {
                        listener.onConnected()
                    }
                } catch (e: Exception) {
                    // Connection failures are ignored
                }
            }
        }
    }

}
