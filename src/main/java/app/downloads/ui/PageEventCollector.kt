package app.downloads.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.favorites.PageNavigationEvent
import kotlinx.coroutines.flow.FlowCollector

/** Shows the favorites page's events in its snackbar. PageNavigationEvent has no kinds yet, so none shows anything. */
class PageEventCollector(
    private val context: Context,
    private val snackbarState: SnackbarHostState,
) : FlowCollector<PageNavigationEvent> {
    override suspend fun emit(value: PageNavigationEvent) {
        when (value) {
            else -> Unit
        }
    }
}
