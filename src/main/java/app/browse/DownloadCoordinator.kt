package app.browse

import android.content.Context
import androidx.work.WorkManager

/**
 * Queue state is held by queueManager; this class keeps nothing else.
 */
class DownloadCoordinator(
    context: Context,
    internal val queueManager: DownloadQueueManager,
) {
    init {
        // Obtains the WorkManager instance for this context; the instance is not kept
        WorkManager.getInstance(context)
    }
}
