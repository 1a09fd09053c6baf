/*
 * Reads the service's repository, then records listening history for the surah and start position
 * on the IO dispatcher, suspending until it returns.
 */
package app.browse

import com.evtadex.domain.model.Surah
import com.evtadex.service.QuranMediaBrowserService

internal suspend fun playSurah(service: QuranMediaBrowserService, surah: Surah, startPosition: Long) {
    val repo = service.evtaDexRepository
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        com.evtadex.service.insertListeningHistory(surah, startPosition, repo)
    }
}
