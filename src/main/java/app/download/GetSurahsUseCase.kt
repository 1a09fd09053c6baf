package app.download

import app.ui.util.Result
import domain.SurahRepository
import kotlinx.coroutines.flow.map

class GetSurahsUseCase(val repository: SurahRepository) {
    operator fun invoke(reciterId: Int, reciterName: String, reciterNameAr: String?, reciterImageUrl: String?) =
        repository.getSurahsByReciter(reciterId, reciterName, reciterNameAr, reciterImageUrl)

    /** The reciter's surahs as the service lists them, with the backend's reciter details. */
    operator fun invoke(reciterId: Int) = repository.getSurahsByReciter(reciterId, "", null, null).map { result ->
        result.fold({ Result.Success(it) }, { Result.Error(it as? Exception ?: Exception(it)) })
    }
}
