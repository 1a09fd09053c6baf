package app.download

import domain.ReciterRepository

class GetRecitersUseCase(val repository: ReciterRepository) {
    operator fun invoke(page: Int, limit: Int) = repository.getReciters(page, limit)
}
