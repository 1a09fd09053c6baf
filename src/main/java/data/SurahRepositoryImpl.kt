/*
 * Turns one reciter's surah list from the backend into domain surahs inside a cold Flow that emits
 * a single Result. It succeeds with the whole list, or fails with whatever the fetch, the mapping
 * or a favorite lookup threw.
 */
package data

import app.remote.RemoteDataSource
import com.evtadex.domain.model.Surah
import domain.FavoriteRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import mapper.SurahMapper

class SurahRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val surahMapper: SurahMapper,
    private val favoriteRepository: FavoriteRepository
) : domain.SurahRepository {

    /**
     * The reciter's surahs from the backend, with the reciter's details filled in where the
     * backend leaves them out and each favorite marked.
     */
    override fun getSurahsByReciter(
        reciterId: Int,
        reciterName: String,
        reciterNameAr: String?,
        reciterImageUrl: String?
    ): Flow<Result<List<Surah>>> = flow {
        val dto = remoteDataSource.fetchSurahsByReciter(reciterId)
        // Backend values win, and the arguments fill only an empty reciterName or a null Arabic
        // name or image URL. For example, a reciterName of "" becomes the passed name. Favorites
        // are looked up one surah at a time by audioUrl.
        val surahs = dto.surahs.map { surahMapper.toDomain(it, reciterId) }.map { s ->
            s.copy(
                reciterName = s.reciterName.ifEmpty { reciterName },
                reciterNameAr = s.reciterNameAr ?: reciterNameAr,
                reciterImageUrl = s.reciterImageUrl ?: reciterImageUrl,
                isFavorite = favoriteRepository.isSurahFavorite(s.audioUrl)
            )
        }
        // The Flow is cold, so each collector repeats the fetch and every lookup.
        emit(Result.success(surahs))
    }.catch { emit(Result.failure(it)) }
}
