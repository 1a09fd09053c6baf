/*
 * Provides a pointer-input scope that takes its Density from a PointerInputNode and also acts as
 * the continuation that resumes the caller's resultContinuation. awaitMode suspends by storing its
 * continuation in pendingContinuation together with the requested mode. runWithTimeout fails that
 * stored continuation with a TimeoutFailure if the block runs past the limit. When the scope
 * finishes, resumeWith removes it from the node's pending collection under a lock before resuming
 * the caller. centerOffset and getMeasurePolicy read the node's view configuration, so the node
 * must be attached to a layout node.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package ui.density

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class DelegatingDensityScope(
    private val outerScope: PointerInputNode,
    private val resultContinuation: Continuation<Any?>
) : Density by outerScope, Continuation<Any?> {

    var mode: Mode = Mode.Main
    var pendingContinuation: CancellableContinuation<Any?>? = null

    // Suspends until the requested mode is reached
    suspend fun awaitMode(targetMode: Mode): Any? = suspendCancellableCoroutine { cont ->
        mode = targetMode
        pendingContinuation = cont
    }

    fun centerOffset(): Offset {
        val minimumSize = with(outerScope) {
            outerScope.requireLayoutNode().viewConfiguration.minimumTouchTargetSize.toSize()
        }
        val ownSize = outerScope.boundsSize
        // Center calculation
        val dx = maxOf(0f, minimumSize.width - ownSize.width) / 2f
        val dy = maxOf(0f, minimumSize.height - ownSize.height) / 2f
        return Offset(dx, dy)
    }

    fun getMeasurePolicy(): ViewConfiguration {
        return outerScope.requireLayoutNode().viewConfiguration
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        // Unregister this scope
        synchronized(outerScope.pending) {
             outerScope.pending.remove(this)
        }
        resultContinuation.resumeWith(result)
    }

    suspend fun runWithTimeout(timeMillis: Long, block: suspend DelegatingDensityScope.() -> Any?): Any? {
        // A limit of zero or less fails any waiting awaitMode immediately.
        if (timeMillis <= 0L) {
            pendingContinuation?.resumeWith(
                Result.failure(TimeoutFailure(timeMillis))
            )
        }
        
        // Launch timeout job
        val job = outerScope.coroutineScope.launch {
            delay(timeMillis)
            pendingContinuation?.resumeWith(Result.failure(TimeoutFailure(timeMillis)))
        }
        
        try {
            return block()
        } finally {
            // Runs whether block returns or throws, so the timer never outlives the block.
            job.cancel(ScopeCancellation)
        }
    }
}
