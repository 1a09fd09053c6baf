package domain

import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah
import kotlinx.coroutines.flow.Flow

interface FavoriteRepository {
    fun observeFavoriteReciters(): Flow<List<Reciter>>

    fun observeFavoriteSurahs(): Flow<List<Surah>>

    suspend fun toggleFavoriteReciter(reciter: Reciter)

    suspend fun toggleFavoriteSurah(surah: Surah)

    suspend fun isReciterFavorite(reciterId: Int): Boolean

    suspend fun isSurahFavorite(audioUrl: String): Boolean
}
