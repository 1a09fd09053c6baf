/*
 * Loads pages of reciters for the Paging library. It asks the repository for one page, waits past
 * its loading emission, and turns a success into a page with neighbouring keys. Each failure is
 * logged to Logcat and, when one is set, to the app logger. getRefreshKey picks which page to
 * reload around the user's scroll position.
 */
package com.evtadex.data.paging

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import b6.AppLogHolder
import com.evtadex.domain.model.PaginatedData
import com.evtadex.domain.model.Reciter
import g6.ErrorResult
import g6.LoadingResult
import g6.ResultSuccess
import h6.TokenManager
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import n6.ReciterRepository

/**
 * Failures surface as LoadResult.Error rather than exceptions (a cancellation goes on); page keys
 * are 1-based.
 */
class ReciterPagingSource @Inject constructor(
    private val reciterRepository: ReciterRepository,
    private val tokenManager: TokenManager
) : PagingSource<Int, Reciter>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Reciter> {
        // Any failure but a cancellation is turned into an error result
        return try {
            // A null key, as on the first load, starts at page 1.
            val page = params.key ?: 1

            // The first value past the Loading the repository emits before the page is used.
            val result = reciterRepository.getReciters(page, params.loadSize)
                .first { it !is LoadingResult }

            when (result) {
                is ResultSuccess<*> -> {
                    // The payload is cast to PaginatedData; a payload of another class throws here
                    // and ends in the catch below.
                    val data = result.data as PaginatedData<Reciter>
                    // For example, page 3 of 5 with hasMore gives keys 2 and 4. Page 5, or hasMore
                    // false, gives a null nextKey, which ends the list.
                    LoadResult.Page(
                        data = data.items,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (data.hasMore && page < data.totalPages) page + 1 else null
                    )
                }
                is ErrorResult -> {
                    val message = "❌ Result.Error: ${result.exception.message}"
                    Log.e(TAG, message, result.exception)
                    AppLogHolder.logger?.log("ERROR", TAG, message, result.exception)

                    // Return Error State instead of Throwing
                    LoadResult.Error(result.exception)
                }
                is LoadingResult -> {
                    // The filter above already keeps Loading values from reaching this branch.
                    LoadResult.Error(Exception("Unexpected Loading state"))
                }
            }
        } catch (e: Throwable) {
            // This is rethrown so that coroutine cancellation still stops the load instead of
            // becoming an error page.
            if (e is CancellationException) throw e
            val msg = "💥 Paging Source Exception: ${e.javaClass.simpleName} - ${e.message}"
            Log.e(TAG, msg, e)
            AppLogHolder.logger?.log("ERROR", TAG, msg, e)
            // Return Error instead of Crash
            LoadResult.Error(e as? Exception ?: Exception(e))
        }
    }

    /**
     * Reloads the page that holds the anchor, using its prevKey plus 1, or its nextKey minus 1 on
     * the first page. For example, prevKey 2 gives 3. With no anchor it returns null, so the
     * refresh starts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Reciter>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object {
        private const val TAG = "ReciterPagingSource"
    }
}
