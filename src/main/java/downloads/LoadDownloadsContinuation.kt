package downloads

import com.evtadex.presentation.downloads.DownloadsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * Coroutine that shows the loading state and then keeps the state updated
 * with the downloads combined with their total size.
 */
fun loadDownloads(viewModel: DownloadsViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel._state.value = Loading

    combine(viewModel.getDownloadsUseCase(), totalSizeFlow(viewModel)) { downloads, totalSize ->
        if (downloads.isEmpty()) EmptyState else Success(downloads, totalSize)
    }.collect { state ->
        viewModel._state.value = state
    }
}
