/*
 * Saves one progress record per surah-and-reciter pair through roomHolder, stamped with the
 * current wall-clock time.
 */
package app.database

import com.evtadex.database.PlaybackProgress
import com.evtadex.domain.model.Surah

object PlaybackProgressSave {
    suspend fun save(
        surah: Surah,
        positionMs: Long,
        durationMs: Long,
        repository: EvtaDexRepository
    ) {
        // The id joins the number and reciter with an underscore, such as "36_<reciter>".
        // Completion means the position is at least 95% of the duration: 200000 ms needs 190000. A
        // zero duration marks any non-negative position as completed.
        repository.roomHolder.saveProgress(
            PlaybackProgress(
                id = "${surah.number}_${surah.reciterName}",
                surahNumber = surah.number,
                surahNameEn = surah.nameEn,
                surahNameAr = surah.nameAr,
                reciterName = surah.reciterName,
                audioUrl = surah.audioUrl,
                position = positionMs,
                duration = durationMs,
                updatedAt = System.currentTimeMillis(),
                isCompleted = positionMs >= durationMs * 0.95
            )
        )
    }
}
