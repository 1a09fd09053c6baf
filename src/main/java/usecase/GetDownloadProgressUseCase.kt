package usecase

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.evtadex.worker.SurahDownloadWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetDownloadProgressUseCase(private val workManager: WorkManager) {
    /**
     * Progress (0 to 1) of each of these surahs whose download is waiting or running; a surah
     * with no such work has no entry.
     */
    operator fun invoke(surahNumbers: List<Int>): Flow<Map<Int, Float>> =
        workManager.getWorkInfosFlow(WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING))
            .map { infos ->
                surahNumbers.mapNotNull { number ->
                    infos.firstOrNull { "download_$number" in it.tags }
                        ?.let { number to it.progress.getInt(SurahDownloadWorker.PROGRESS, 0) / 100f }
                }.toMap()
            }
}
