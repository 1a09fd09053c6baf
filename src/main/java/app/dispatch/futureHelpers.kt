package app.dispatch

import async.CancelledState
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/** Gets the messaging token, blocking until it is known (run off the main thread). */
fun FirebaseMessaging.blockingGetToken(): String = Tasks.await(token)

/** What a future holds now: [CancelledState] once cancelled, its result or failure when done, else null. */
val ListenableFuture<*>.value: Any?
    get() = if (isCancelled) CancelledState else if (!isDone) null else try {
        get()
    } catch (e: ExecutionException) {
        e.cause
    }

/** The result of a done future; a failure throws ExecutionException and a cancellation CancellationException. */
val Future<*>.value: Any?
    get() = get()
