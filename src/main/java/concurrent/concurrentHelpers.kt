package concurrent

import android.graphics.Bitmap
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/** Receives the outcome of an artwork load. */
interface ResultCallback {
    fun onBitmapLoaded(result: Any?)

    fun onBitmapError(error: Throwable)
}

/** An artwork load that has not necessarily finished. */
class PendingResult(future: ListenableFuture<Bitmap>) : ListenableFuture<Bitmap> by future

/** Hands the outcome of a finished [future] to [callback]: its value, or the cause of its failure. */
class CallbackListener(@JvmField val future: Future<*>, @JvmField val kind: Int, @JvmField val callback: ResultCallback) : Runnable {
    override fun run() {
        val value = try {
            Futures.getDone(future)
        } catch (e: ExecutionException) {
            callback.onBitmapError(e.cause ?: e)
            return
        } catch (e: CancellationException) {
            callback.onBitmapError(e)
            return
        }
        callback.onBitmapLoaded(value)
    }
}
