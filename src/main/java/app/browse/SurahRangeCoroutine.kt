/*
 * Saves the surah's playback progress with start and end positions through the service's
 * repository, running the call on the IO dispatcher.
 */
package app.browse

import com.evtadex.domain.model.Surah
import com.evtadex.service.QuranMediaBrowserService

internal suspend fun saveRange(service: QuranMediaBrowserService, surah: Surah, start: Long, end: Long) {
    val repo = service.evtaDexRepository
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        com.evtadex.service.playbackProgressSave(surah, start, end, repo)
    }
}
