/*
 * Wraps Android's callback-based MeasurementManager calls as suspend functions. Each call passes
 * an executor that runs the callback directly on the thread that delivers it, together with an
 * r1.e_2 built around the coroutine's continuation. The request-object variants call
 * MeasurementStub hooks instead of the manager.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.compat.MeasurementStub
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient(context: Context) {
    /**
     * Construction throws NullPointerException when the system returns no MeasurementManager.
     */
    val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)!!

    suspend fun insertSource(request: SourceRequest) {
        suspendCancellableCoroutine<Unit> {
            MeasurementStub.onInsertSource()
            throw NullPointerException()
        }
    }

    suspend fun getApiStatus(): Int = suspendCancellableCoroutine { continuation ->
        manager.getMeasurementApiStatus(
            { it.run() },
            r1.e_2(continuation)
        )
    }

    /**
     * The input event may be null.
     */
    suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Unit> { continuation ->
            manager.registerSource(
                attributionSource,
                inputEvent,
                { it.run() },
                r1.e_2(continuation)
            )
        }
    }

    suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Unit> { continuation ->
            manager.registerTrigger(
                trigger,
                { it.run() },
                r1.e_2(continuation)
            )
        }
    }

    suspend fun registerWebSource(request: WebSourceRequest) {
        suspendCancellableCoroutine<Unit> {
            MeasurementStub.onRegisterWebSource()
            throw NullPointerException()
        }
    }

    suspend fun registerWebTrigger(request: WebTriggerRequest) {
        suspendCancellableCoroutine<Unit> {
            MeasurementStub.onRegisterWebTrigger()
            throw NullPointerException()
        }
    }
}
