package downloads

import com.evtadex.domain.model.Download
import com.evtadex.presentation.downloads.DownloadsViewModel
import kotlinx.coroutines.CoroutineScope
import result.ApiResult

/**
 * Coroutine that deletes the audio of one download, reports the outcome as an
 * effect and reloads the list after a successful delete.
 */
fun deleteDownload(viewModel: DownloadsViewModel, download: Download): suspend CoroutineScope.() -> Unit = {
    when (viewModel.cacheRepository.deleteSurah(download.surah.audioUrl)) {
        is ApiResult.Success -> {
            // The list is reloaded only when deletion succeeds.
            viewModel._effects.emit(ShowSuccess("Download deleted"))
            viewModel.refresh()
        }
        is ApiResult.ErrorResult -> {
            // On failure the list is not reloaded; a Loading result does nothing at all.
            viewModel._effects.emit(ShowError("Failed to delete download"))
        }
        is ApiResult.Loading -> {}
    }
}
