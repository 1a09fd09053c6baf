package app.downloads.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.favorites.PageNavigationEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the favorites page's events for its snackbar. PageNavigationEvent has no kinds yet, so
 * there is no event to show.
 */
class PageEventCollector(
    private val context: Context,
    private val snackbarState: SnackbarHostState,
) : FlowCollector<PageNavigationEvent> {
    override suspend fun emit(value: PageNavigationEvent) = Unit
}
