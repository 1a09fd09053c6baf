package app.download

import domain.SurahRepository

class GetSurahsUseCase(val repository: SurahRepository) {
    operator fun invoke(reciterId: Int, reciterName: String, reciterNameAr: String?, reciterImageUrl: String?) =
        repository.getSurahsByReciter(reciterId, reciterName, reciterNameAr, reciterImageUrl)
}
