/*
 * Reads the repository and the surah's number, reciterName and nameEn on the calling thread, then
 * passes those values to trackPlaybackRemote on the IO dispatcher, suspending until it returns.
 */
package app.browse

import com.evtadex.domain.model.Surah
import com.evtadex.service.QuranMediaBrowserService

internal suspend fun syncSurah(service: QuranMediaBrowserService, surah: Surah) {
    val repo = service.evtaDexRepository
    val number = surah.number
    val reciter = surah.reciterName
    val nameEn = surah.nameEn
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        com.evtadex.service.trackPlaybackRemote(repo, number, reciter, nameEn)
    }
}
