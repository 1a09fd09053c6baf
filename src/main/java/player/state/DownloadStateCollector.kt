/*
 * Receives download-state emissions for the playing surah, stores each in the view model's
 * downloadState and then refreshes playback state, reporting Idle as Completed when the current
 * media item is already in the local cache.
 */
package player.state

import com.evtadex.domain.model.DownloadState
import com.evtadex.domain.model.Surah
import com.evtadex.presentation.player.PlayerViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.data.repository.SurahCacheRepositoryImpl

/**
 * بيعمل Collect لحالة التحميل.
 */
class DownloadStateCollector(
    private val viewModel: PlayerViewModel
) : FlowCollector<DownloadState> {
    override suspend fun emit(value: DownloadState) {
        when (value) {
            is DownloadState.Idle -> {
                // A null controller or no current item yields a null id, so Idle is stored
                // unchanged.
                val currentId = viewModel.playerManager.controller?.currentMediaItem?.mediaId
                if (currentId == null) {
                    viewModel.downloadState.value = value
                    viewModel.updatePlaybackState(true)
                    return
                }
                // An idle state for a surah that is already cached is shown as completed.
                val repo = viewModel.downloadRepository as SurahCacheRepositoryImpl
                // Builds a Surah whose audioUrl is the media id, for the local cache check.
                val tempSurah = Surah(number = 0, nameEn = "", nameAr = "", reciterName = "", audioUrl = currentId)
                if (repo.localSource.isSurahDownloaded(tempSurah)) {
                    viewModel.downloadState.value = DownloadState.Completed
                } else {
                    viewModel.downloadState.value = value
                }
                // The state is assigned before this refresh, so the refresh sees the new value.
                viewModel.updatePlaybackState(true)
            }
            else -> {
                viewModel.downloadState.value = value
                viewModel.updatePlaybackState(true)
            }
        }
    }
}
