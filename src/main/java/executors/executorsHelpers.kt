package executors

import androidx.media3.common.util.Util
import java.util.concurrent.Executor
import session.ControllerFuture

/** Runs tasks on the handler of [owner] (kind 1: a controller future), at once when already on its thread. */
class HandlerExecutor(@JvmField val owner: Any?, @JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        Util.postOrRun((owner as ControllerFuture).handler, command)
    }
}
