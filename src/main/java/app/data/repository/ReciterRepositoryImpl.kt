/*
 * Serves reciter pages as a cold Flow. On each collection, ReciterPageFetcher emits into the flow
 * for the given page and limit, and any exception thrown upstream goes to FlowErrorHandler instead
 * of reaching the collector.
 */
package app.data.repository

import app.remote.RemoteDataSource
import app.ui.util.Result
import com.evtadex.domain.model.PaginatedData
import com.evtadex.domain.model.Reciter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import local.LocalDataSource
import mapper.ReciterMapper

class ReciterRepositoryImpl(
    val remote: RemoteDataSource,
    private val localDataSource: LocalDataSource,
    private val reciterMapper: ReciterMapper
) : domain.ReciterRepository {

    /** Loading, then the page; a failure is emitted as Result.Error. */
    override fun getReciters(page: Int, limit: Int): Flow<Result<PaginatedData<Reciter>>> =
        flow { ReciterPageFetcher(this@ReciterRepositoryImpl, page, limit).fetch(this) }
            .catch { FlowErrorHandler().handle(this, it) }
}
