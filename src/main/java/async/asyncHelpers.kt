package async

import java.util.concurrent.Future

typealias SettableResultFuture = com.google.common.util.concurrent.SettableFuture<Any?>
typealias PendingFuture = com.google.common.util.concurrent.ListenableFuture<*>
typealias DoneFuture = Future<*>

/** The state of a future that was cancelled. */
object CancelledState

