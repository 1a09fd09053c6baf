package app.download

import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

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
}
