/*
 * A reciter's surahs as a Flow of Result, given the reciter's id, names and image URL.
 */
package domain

import com.evtadex.domain.model.Surah
import kotlinx.coroutines.flow.Flow

interface SurahRepository {
    fun getSurahsByReciter(
        reciterId: Int,
        reciterName: String,
        reciterNameAr: String?,
        reciterImageUrl: String?
    ): Flow<Result<List<Surah>>>
}
