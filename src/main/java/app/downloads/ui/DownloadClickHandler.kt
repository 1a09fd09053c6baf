/*
 * Routes a tapped download to one of two view-model actions picked by kind: 0 deletes it, and any
 * other value plays it.
 */
package app.downloads.ui

import androidx.lifecycle.viewModelScope
import com.evtadex.domain.model.Download
import com.evtadex.presentation.downloads.DownloadsViewModel
import kotlinx.coroutines.launch

class DownloadClickHandler(
    val viewModel: DownloadsViewModel,
    val kind: Int,
) : (Download) -> Unit {
    override fun invoke(download: Download) {
        when (kind) {
            0 -> {
                // Each action runs in a coroutine on viewModelScope, so the work lasts as long as
                // the view model does.
                viewModel.viewModelScope.launch {
                    viewModel.deleteDownload(download)
                }
            }
            else -> {
                viewModel.viewModelScope.launch {
                    viewModel.playSurah(download)
                }
            }
        }
    }
}
