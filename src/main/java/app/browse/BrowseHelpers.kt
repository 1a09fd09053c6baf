package app.browse

import com.evtadex.domain.model.Reciter
import com.evtadex.service.QuranMediaBrowserService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The upstream flow with each value passed through SwitchingFlowMapper in the way [transformCode] picks. */
class ResultFlow(
    private val upstream: Flow<*>,
    private val transformCode: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SwitchingFlowMapper(collector, transformCode))
    }
}

/** Loads the reciter's surahs into the service's surah cache. */
internal suspend fun QuranMediaBrowserService.loadSurahsByReciter(reciter: Reciter) =
    SurahsByReciterLoadJob(this, reciter)()
