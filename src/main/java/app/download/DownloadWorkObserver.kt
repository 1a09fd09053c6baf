package app.download

import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.evtadex.domain.model.DownloadState

class DownloadWorkObserver(
    val workManager: WorkManager
) {
    /**
     * Surah 5 is looked up by the tag "download_5". Only the first matching WorkInfo is emitted,
     * or null when none exists.
     */
    fun observeDownloadWork(surahId: Int): Flow<WorkInfo?> =
        workManager.getWorkInfosByTagFlow("download_$surahId")
            .map { workInfos -> workInfos.firstOrNull() }

    /** Progress (0 to 1) of each of these surahs whose download is waiting or running. */
    operator fun invoke(surahNumbers: List<Int>): Flow<Map<Int, Float>> =
        usecase.GetDownloadProgressUseCase(workManager)(surahNumbers)

    /** The download state of the surah's first work: Idle when there is none. */
    operator fun invoke(surahId: Int): Flow<DownloadState> =
        observeDownloadWork(surahId).map { info ->
            when (info?.state) {
                WorkInfo.State.ENQUEUED -> DownloadState.Pending
                WorkInfo.State.RUNNING -> DownloadState.Downloading(info.progress.getInt("progress", 0))
                WorkInfo.State.SUCCEEDED -> DownloadState.Completed
                WorkInfo.State.FAILED -> DownloadState.Error("Download failed")
                else -> DownloadState.Idle
            }
        }
}
