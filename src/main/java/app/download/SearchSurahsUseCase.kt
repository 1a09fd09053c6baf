package app.download

import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah
import app.ui.util.Result as Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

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

    /** The surahs whose English or Arabic name holds the query, as one loaded chunk. */
    fun execute(query: String): Flow<Resource<List<Surah>>> = flow {
        val q = query.trim()
        emit(Resource.Success(Surah.getAllSurahs().filter { it.nameEn.contains(q, ignoreCase = true) || it.nameAr.contains(q) }))
    }
}
