/*
 * One page of reciters, chosen by page number and page size, as a Flow of Result.
 */
package domain

import app.ui.util.Result
import com.evtadex.domain.model.PaginatedData
import com.evtadex.domain.model.Reciter
import kotlinx.coroutines.flow.Flow

interface ReciterRepository {
    fun getReciters(page: Int, limit: Int): Flow<Result<PaginatedData<Reciter>>>
}
