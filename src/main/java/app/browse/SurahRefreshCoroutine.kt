/*
 * Passes the surah and the service's repository to surahCacheWriter on the IO dispatcher,
 * suspending the caller until it returns.
 */
package app.browse

import com.evtadex.domain.model.Surah
import com.evtadex.service.QuranMediaBrowserService

internal suspend fun refreshSurah(service: QuranMediaBrowserService, surah: Surah) {
    val repo = service.evtaDexRepository
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        com.evtadex.service.surahCacheWriter(surah, repo)
    }
}
