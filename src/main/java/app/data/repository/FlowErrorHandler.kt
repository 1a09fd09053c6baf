/*
 * Turns a flow failure into a Result.Error that is emitted to a collector of paginated reciter
 * results. An Exception is passed on unchanged. Any other Throwable is wrapped: handle attaches it
 * as the cause under a fixed message, and handleWithMessage copies only its message.
 */
package app.data.repository

import app.ui.util.Result
import com.evtadex.domain.model.PaginatedData
import com.evtadex.domain.model.Reciter

internal class FlowErrorHandler {
    suspend fun handle(
        collector: kotlinx.coroutines.flow.FlowCollector<Result<PaginatedData<Reciter>>>,
        cause     : Throwable
    ) {
        collector.emit(Result.Error((cause as? Exception) ?: Exception("Flow error", cause)))
    }

    suspend fun handleWithMessage(
        collector: kotlinx.coroutines.flow.FlowCollector<Result<PaginatedData<Reciter>>>,
        cause     : Throwable
    ) {
        collector.emit(Result.Error((cause as? Exception) ?: Exception(cause.message)))
    }
}
