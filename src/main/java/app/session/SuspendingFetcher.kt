/*
 * Reads from owner inside runInterruptible while holding one semaphore permit, which caps how many
 * reads run at once.
 */
package app.session

import coil.decode.DecodeResult
import coil.decode.ExifOrientationPolicy
import coil.request.Options
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class SuspendingFetcher(
    val owner: SessionSource,
    val options: Options,
    val semaphore: Semaphore,
    val policy: ExifOrientationPolicy,
) {
    suspend fun fetch(): DecodeResult {
        semaphore.acquire()
        return try {
            runInterruptible { owner.read(options, policy) }
        } finally {
            semaphore.release()
        }
    }
}
