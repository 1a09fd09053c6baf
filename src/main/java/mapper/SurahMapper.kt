/*
 * Maps a backend SurahDto to a domain Surah.
 */
package mapper

import com.evtadex.data.remote.dto.SurahDto
import com.evtadex.domain.model.Surah

/** Turns the backend's surahs into domain surahs. */
class SurahMapper {
    /**
     * A null name falls back to Surah's lookup by number. A null ayah count becomes 0, and a null
     * URL or reciter name becomes empty. reciterId always comes from the caller.
     */
    fun toDomain(dto: SurahDto, reciterId: Int) = Surah(
        number = dto.number,
        nameEn = dto.name ?: Surah.getSurahNameEn(dto.number),
        nameAr = dto.nameAr ?: Surah.getSurahNameAr(dto.number),
        ayatCount = dto.ayatCount ?: 0,
        audioUrl = dto.url ?: "",
        reciterName = dto.reciter ?: "",
        reciterImageUrl = dto.reciterImage,
        reciterNameAr = dto.reciterAr,
        reciterId = reciterId
    )
}
