package exec

import android.os.Handler
import java.util.concurrent.Executor

/** Runs tasks by posting them to [handler]. */
class PostingExecutor(@JvmField val handler: Handler, @JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
