package downloads

import com.evtadex.presentation.downloads.DownloadsViewModel
import kotlinx.coroutines.flow.flow

/**
 * Flow that emits the total size reported by the repository once.
 */
fun totalSizeFlow(viewModel: DownloadsViewModel) = flow {
    // Emits once, so combine pairs later download lists with this first size.
    emit(viewModel.repository.getTotalSize())
}
