package app.session

import app.request.FetchOptions
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class SuspendingFetcher(
    val owner: SessionSource,
    val config: FetchOptions,
    val semaphore: Semaphore,
    val channel: FetchPolicy,
) {
    suspend fun fetch(): DrawableHost {
        // Acquired before the try, so release only runs once a permit is actually held.
        semaphore.acquire()
        return try {
            // The blocking read runs interruptibly, so cancelling the caller interrupts the read's
            // thread.
            runInterruptible { owner.read(config, channel) }
        } finally {
            semaphore.release()
        }
    }
}
