/*
 * Suspends while it animates the pager from its current page to the one before it, for example
 * from page 2 to page 1.
 */
package app.downloads.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollToPreviousPage(
    val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val previous = pagerState.currentPage - 1
        pagerState.animateScrollToPage(previous)
    }
}
