/*
 * Suspends while it animates the pager from its current page to the next one, for example from
 * page 2 to page 3.
 */
package app.downloads.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollToNextPage(
    val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val next = pagerState.currentPage + 1
        pagerState.animateScrollToPage(next)
    }
}
