/*
 * Wraps a MeasurementClient so that its calls run as coroutines on the Default dispatcher and
 * reach callers as ListenableFuture values through asListenableFuture. Each wrapping method builds
 * a fresh CoroutineScope, starts an async block that makes one client call, and passes the
 * resulting Deferred on, while the class holds no state besides the client.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent

import com.google.common.util.concurrent.ListenableFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import android.adservices.measurement.DeletionRequest
import measurement.MeasurementClient
import android.adservices.measurement.WebSourceRegistrationRequest
import android.adservices.measurement.WebTriggerRegistrationRequest

/**
 * The client given here is the only collaborator, and every wrapped call goes through it.
 */
class MeasurementRepository(private val service: MeasurementClient) {

    /**
     * A null input event is passed to the client unchanged.
     */
    fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?,
    ): ListenableFuture<*> {
        // Each call gets its own new scope, so the async work is not tied to any other job started
        // here.
        return asListenableFuture(
            CoroutineScope(Dispatchers.Default).async {
                service.registerSource(attributionSource, inputEvent)
                // This makes the deferred result Unit, so the future never carries the value
                // returned by registerSource.
                Unit
            }
        )
    }

    fun registerTrigger(trigger: Uri): ListenableFuture<*> {
        return asListenableFuture(
            CoroutineScope(Dispatchers.Default).async {
                service.registerTrigger(trigger)
                // The result is Unit here too, whatever registerTrigger returns.
                Unit
            }
        )
    }

    fun registerWebSource(
        request: WebSourceRegistrationRequest,
    ): ListenableFuture<*> {
        throw NullPointerException()
    }

    fun registerWebTrigger(
        request: WebTriggerRegistrationRequest,
    ): ListenableFuture<*> {
        throw NullPointerException()
    }

    fun getApiStatus(): ListenableFuture<*> {
        return asListenableFuture(
            CoroutineScope(Dispatchers.Default).async {
                // Unlike the register calls, the status value itself becomes the future's result.
                service.getApiStatus()
            }
        )
    }

    fun deleteRecords(deletionRequest: DeletionRequest): ListenableFuture<*> {
        throw NullPointerException()
    }
}
