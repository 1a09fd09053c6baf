/*
 * Shows a paged reciter list according to the paging refresh state: a title while loading, an
 * error message on failure, and otherwise a two-column grid. Refresh errors are also logged to
 * logcat and, when one is set, to the remote logger. Nothing is drawn when no paging items are
 * supplied.
 */
package app.downloads.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.compose.screens.ActionCallback
import app.compose.screens.reciterHeader
import app.compose.screens.sectionTitle
import app.logging.AppLogHolder
import app.theme.AppThemeLocals
import com.evtadex.R
import com.evtadex.domain.model.Reciter

class PagingStateContent(
    private val pagingItems: LazyPagingItems<Reciter>?,
    private val onItemClick: ActionCallback,
    private val onRetry: ActionCallback
) {
    @Composable
    fun content(modifier: Modifier) {
        // With null pagingItems the composable returns early and emits nothing.
        val items = pagingItems ?: return
        // Only the refresh state is examined here. Append and prepend states do not change which
        // branch is shown.
        val refreshState = items.loadState.refresh

        // Report refresh failures to logcat and the remote logger
        if (refreshState is LoadState.Error) {
            // The Log.e overload that takes a throwable is used only when error is non-null. This
            // logging runs in the composable body, so it repeats on each recomposition while
            // refresh stays in Error.
            val error: Throwable? = refreshState.error
            if (error != null) {
                Log.e("HomeScreen", "\u274c Paging Error in refreshState", error)
            } else {
                Log.e("HomeScreen", "\u274c Paging Error in refreshState")
            }
            // The safe call skips remote logging when no remote logger is held. The error is
            // passed as-is, including null.
            AppLogHolder.remoteLogger?.log("ERROR", "HomeScreen", "\u274c Paging Error in refreshState", error)
        }

        if (refreshState is LoadState.Loading) {
            // While a refresh is running, only the section title is shown and the grid is not
            // drawn.
            sectionTitle(stringResource(R.string.loading_more_reciters))
        } else if (refreshState is LoadState.Error) {
            val error = refreshState.error
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The text is the localized prefix, ": ", and the error's message. A null message
                // is concatenated as the text null.
                Text(
                    text = stringResource(R.string.error_loading) + ": " + error.message,
                    color = AppThemeLocals.current.warning
                )
            }
        } else {
            // Handles the non-loading, non-error case: two fixed columns with 16dp gaps both ways.
            // reciterHeader fills the grid from the paging items and gets the item-click and retry
            // callbacks.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize().background(AppThemeLocals.current.bgPrimary),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                reciterHeader(
                    items = items,
                    onItemClick = onItemClick,
                    onRetry = onRetry
                )
            }
        }
    }
}
