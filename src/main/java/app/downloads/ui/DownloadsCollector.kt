/*
 * Suspends while downloadEvents keeps emitting and forwards each event to onDownloadsChanged; the
 * scope argument is not read.
 */
package app.downloads.ui

import com.evtadex.presentation.downloads.DownloadsViewModel
import kotlinx.coroutines.CoroutineScope

class DownloadsCollector(
    val viewModel: DownloadsViewModel,
    val onDownloadsChanged: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.downloadEvents.collect { onDownloadsChanged(it) }
    }
}
