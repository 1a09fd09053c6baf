/*
 * Builds a ListeningHistory row from the surah's number, names, reciter and audio URL, stamped
 * with the current wall-clock time. The given position is stored as the listened duration, and the
 * row is saved through listeningHistoryHolder.
 */
package app.database

import com.evtadex.database.ListeningHistory
import com.evtadex.domain.model.Surah

suspend fun EvtaDexRepository.insert(surah: Surah, positionMs: Long) {
    val number = surah.number
    val nameEn = surah.nameEn
    val nameAr = surah.nameAr
    val reciterName = surah.reciterName
    val audioUrl = surah.audioUrl

    val history = ListeningHistory(
        surahNumber = number,
        playedAt = System.currentTimeMillis(),
        listenedDuration = positionMs,
        surahNameEn = nameEn,
        surahNameAr = nameAr,
        reciterName = reciterName,
        audioUrl = audioUrl
    )
    listeningHistoryHolder.saveListeningHistory(history)
}
