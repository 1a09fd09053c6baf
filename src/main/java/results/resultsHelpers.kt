package results

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/** The result of a session task that has nothing more to wait for. */
object Completion {
    @JvmField
    val DONE: ListenableFuture<Void?> = Futures.immediateVoidFuture()
}
