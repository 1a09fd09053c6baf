package app.download

import app.ui.util.Result
import com.evtadex.domain.model.PaginatedData
import com.evtadex.domain.model.Reciter
import domain.ReciterRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class GetRecitersUseCase(val repository: ReciterRepository) {
    operator fun invoke(page: Int, limit: Int) = repository.getReciters(page, limit)

    /** The reciters of the first page of 100, as ReciterLoader loads them for the search. */
    operator fun invoke(): Flow<List<Reciter>> = repository.getReciters(1, 100)
        .filterIsInstance<Result.Success<PaginatedData<Reciter>>>()
        .map { it.data.items }
}
