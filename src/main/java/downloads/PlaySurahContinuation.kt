package downloads

import com.evtadex.domain.model.Download
import com.evtadex.presentation.downloads.DownloadsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that asks the screen to play the given download.
 */
fun playSurah(viewModel: DownloadsViewModel, download: Download): suspend CoroutineScope.() -> Unit = {
    viewModel._effects.emit(PlaySurah(download))
}
