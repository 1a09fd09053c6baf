package app.download

import app.auth.TokenManager
import app.data.ReciterRepository
import com.evtadex.data.paging.ReciterPagingSource

/**
 * Both references are fixed at construction and exposed read-only.
 */
class GetRecitersPagingUseCase(
    val reciterRepository: ReciterRepository,
    val tokenManager: TokenManager
) {
    /** A new paging source of the reciters, for each Pager refresh. */
    operator fun invoke() = ReciterPagingSource(reciterRepository, tokenManager)
}
