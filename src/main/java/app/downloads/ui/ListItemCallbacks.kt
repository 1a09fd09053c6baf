/*
 * Holds fixed lambda values for list and grid code. Three are no-op handlers, one maps a reciter
 * to its id, one makes a grid item span two columns, and one builds a one-item loading list.
 */
package app.downloads.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.compose.screens.loadingIndicator
import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah

object ListItemCallbacks {
    val SURAH_CLICK: (Surah) -> Unit = {}

    val SURAH_SELECT: (Surah) -> Unit = {}

    // Header item spans both grid columns
    val HEADER_ITEM: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(2) }

    val STRING_CLICK: (String) -> Unit = {}

    /**
     * Returns the reciter's id instead of performing an action.
     */
    val FAVORITE_CLICK: (Reciter) -> Any = { it.id }

    /**
     * Builds list content consisting of a single loading-indicator item.
     */
    val LAZY_COLUMN_CONTENT: LazyListScope.() -> Unit = {
        item { loadingIndicator() }
    }
}
