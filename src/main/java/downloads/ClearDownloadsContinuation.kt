package downloads

import com.evtadex.presentation.downloads.DownloadsViewModel
import kotlinx.coroutines.CoroutineScope
import result.ApiResult

/**
 * Coroutine that clears every download, reports the outcome as an effect
 * and reloads the list after a successful clear.
 */
fun clearAllDownloads(viewModel: DownloadsViewModel): suspend CoroutineScope.() -> Unit = {
    when (viewModel.repository.clearAll()) {
        is ApiResult.Success -> {
            // Refresh runs only after success; errors keep the current list.
            viewModel._effects.emit(ShowSuccess("All downloads cleared"))
            viewModel.refresh()
        }
        is ApiResult.ErrorResult -> {
            // Loading results emit nothing and leave the list unchanged.
            viewModel._effects.emit(ShowError("Failed to clear downloads"))
        }
        is ApiResult.Loading -> {}
    }
}
