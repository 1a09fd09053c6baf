package app.browse

import com.evtadex.domain.model.Reciter
import com.evtadex.service.QuranMediaBrowserService

class SurahsByReciterLoadJob(
    private val service: QuranMediaBrowserService,
    private val reciter: Reciter,
) {
    suspend operator fun invoke() {
        // Collects until the flow completes, and kind 0 adds each successful list to surahCache.
        val flow = service.getSurahsByReciterUseCase(reciter.id)
        flow.collect(
            ViewModelCollector(service, 0),
        )
    }
}
