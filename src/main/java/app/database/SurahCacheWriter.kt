/*
 * Sends roomHolder.write the same number-and-reciter key that PlaybackProgressSave uses as its
 * record id.
 */
package app.database

import com.evtadex.domain.model.Surah

class SurahCacheWriter(
    private val surah: Surah,
    private val repository: EvtaDexRepository
) {
    suspend fun write() {
        val id = "${surah.number}_${surah.reciterName}"
        repository.roomHolder.write(id)
    }
}
