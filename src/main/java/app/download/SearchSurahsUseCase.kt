package app.download

import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah

/**
 * Finds surahs by English or Arabic name among the 114 surahs of each given reciter.
 */
class SearchSurahsUseCase {
    operator fun invoke(query: String, reciters: List<Reciter>): Result<List<Surah>> = runCatching {
        val q = query.trim()
        reciters.flatMap { reciter ->
            Surah.getAllSurahs(reciter.name, reciter.imageUrl)
                .filter { it.nameEn.contains(q, ignoreCase = true) || it.nameAr.contains(q) }
                .map { it.copy(reciterNameAr = reciter.nameAr, reciterId = reciter.id) }
        }
    }
}
