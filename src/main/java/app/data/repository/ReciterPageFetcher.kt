/*
 * Loads one page of reciters and emits Loading and then Success to a flow collector. The remote
 * call runs on the IO dispatcher. Its entries are filtered by status and mapped to Reciter models
 * with fallback values and an HTTPS image URL. Exceptions from the call are not caught here, so
 * they reach whoever collects the flow.
 */
package app.data.repository

import com.evtadex.domain.model.PaginatedData
import com.evtadex.domain.model.Reciter
import app.ui.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReciterPageFetcher(
    private val api   : ReciterRepositoryImpl,
    private val page  : Int,
    private val limit : Int
) {
    suspend fun fetch(collector: kotlinx.coroutines.flow.FlowCollector<Result<PaginatedData<Reciter>>>) {
        collector.emit(Result.Loading)
        val dto = withContext(Dispatchers.IO) { api.remote.fetchRecitersPage(page, limit) }
        // Only entries whose status is "active" or missing are kept, so a page can hold fewer than
        // limit items, or none at all.
        val reciters = dto.reciters
            .filter {
                (it.status == "active") || (it.status == null)
            }
            .map { r ->
                val img = (r.s3Image ?: r.image)
                    ?.takeIf { it.isNotBlank() }
                    ?.let { raw ->
                        when {
                            // Absolute URLs are upgraded from HTTP to HTTPS; relative paths get the base host.
                            raw.startsWith("http") -> raw.replace("http://", "https://")
                            else -> "https://media-host.example$raw"
                        }
                    }

                // A missing name becomes "Unknown" and a missing count becomes 0. isFavorite
                // starts as false because this data carries no favorite state.
                Reciter(
                    id         = r.id,
                    name       = r.name ?: "Unknown",
                    nameAr     = r.nameAr,
                    imageUrl   = img,
                    surahCount = r.countSurah ?: 0,
                    isFavorite = false
                )
            }

        val pagination = dto.pagination
        // If pagination is missing, both values fall back to the requested page, so hasMore is
        // false. For example, page 2 of 5 with items gives true. An empty filtered list always
        // gives false, even when later pages exist.
        val currentPage = pagination?.currentPage ?: page
        val totalPages  = pagination?.totalPages  ?: page
        val result = PaginatedData(
            items       = reciters,
            currentPage = pagination?.currentPage ?: page,
            totalPages  = pagination?.totalPages  ?: page,
            hasMore     = reciters.isNotEmpty() && currentPage < totalPages
        )

        collector.emit(Result.Success(result))
    }
}
