/*
 * Bridges a coroutine Deferred to a ListenableFuture through CallbackToFutureAdapter. A completion
 * handler on the deferred settles the future once, as soon as the deferred finishes.
 */
package app.measurement

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

/** A future completed with the deferred's value, its failure, or cancelled with it. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> asListenableFuture(deferred: Deferred<T>): ListenableFuture<T> =
    CallbackToFutureAdapter.getFuture { completer ->
        deferred.invokeOnCompletion { failure ->
            when (failure) {
                // This branch is reached only with a null failure, which means the deferred
                // finished normally, so getCompleted returns its value instead of throwing.
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(failure)
            }
        }
        "Deferred.asListenableFuture"
    }
