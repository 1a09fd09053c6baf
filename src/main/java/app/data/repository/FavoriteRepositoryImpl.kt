/*
 * Stores favorite reciters and surahs through two DAOs and returns them as domain models. Each
 * toggle method first asks its DAO whether the item is stored, then deletes it or inserts a new
 * row stamped with the current time, so calling it twice restores the original state. The observe
 * methods map every stored row back to a domain object, and the single-check methods query the DAO
 * directly. Reciters are keyed by id and surahs by audio URL.
 */
package app.data.repository

import app.database.FavoriteSurahDao
import dao.FavoriteReciterDao
import app.domain.repository.FavoriteRepository
import app.data.mapper.SurahMapper
import app.data.mapper.ReciterMapper
import com.evtadex.database.FavoriteReciter
import com.evtadex.database.FavoriteSurah
import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class FavoriteRepositoryImpl @Inject constructor(
    val surahDao: FavoriteSurahDao,
    private val reciterDao: FavoriteReciterDao,
    surahMapper: SurahMapper,
    reciterMapper: ReciterMapper
) : FavoriteRepository {

    /**
     * A row's presence in the table is what makes it a favorite, so isFavorite is always set to
     * true rather than read from the row. The list emits again each time the DAO flow emits.
     */
    override fun observeFavoriteReciters(): Flow<List<Reciter>> =
        reciterDao.observeAll().map { list ->
            list.map { f -> Reciter(f.id, f.name, f.nameAr, f.imageUrl, f.surahCount, true) }
        }

    override suspend fun toggleFavoriteReciter(reciter: Reciter) {
        if (reciterDao.isFavorite(reciter.id)) {
            reciterDao.delete(reciter.id)
        } else {
            reciterDao.insert(
                FavoriteReciter(
                    id        = reciter.id,
                    name      = reciter.name,
                    nameAr    = reciter.nameAr,
                    imageUrl  = reciter.imageUrl,
                    surahCount = reciter.surahCount,
                    timestamp = System.currentTimeMillis()
                )
            )
        }
    }

    override suspend fun toggleFavoriteSurah(surah: Surah) {
        // The key is the audio URL, not the surah number, so two entries with the same number but
        // different audio URLs are stored as separate favorites.
        if (surahDao.isFavorite(surah.audioUrl)) {
            surahDao.delete(surah.audioUrl)
        } else {
            surahDao.insert(
                FavoriteSurah(
                    audioUrl        = surah.audioUrl,
                    surahNumber     = surah.number,
                    nameEn          = surah.nameEn,
                    nameAr          = surah.nameAr,
                    reciterName     = surah.reciterName,
                    reciterImageUrl = surah.reciterImageUrl,
                    timestamp       = System.currentTimeMillis()
                )
            )
        }
    }

    /**
     * Each Surah is rebuilt from the fields copied when it was toggled, so names and images here
     * are the values saved at that time.
     */
    override fun observeFavoriteSurahs(): Flow<List<Surah>> =
        surahDao.observeFavorites().map { list ->
            list.map { f ->
                Surah(
                    number          = f.surahNumber,
                    nameEn          = f.nameEn,
                    nameAr          = f.nameAr,
                    audioUrl        = f.audioUrl,
                    reciterName     = f.reciterName,
                    reciterImageUrl = f.reciterImageUrl,
                    isFavorite      = true
                )
            }
        }

    /**
     * Each call is a single DAO query. Use the observe methods to follow later changes.
     */
    override suspend fun isReciterFavorite(reciterId: Int): Boolean = reciterDao.isFavorite(reciterId)

    override suspend fun isSurahFavorite(audioUrl: String): Boolean = surahDao.isFavorite(audioUrl)
}
