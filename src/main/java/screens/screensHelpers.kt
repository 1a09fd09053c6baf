@file:Suppress("UNCHECKED_CAST")

package screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import app.downloads.ui.ListItemContent
import app.downloads.ui.ReciterSurahItemContent
import app.ui.screens.ComposeHelpers
import com.evtadex.domain.model.Reciter
import com.evtadex.presentation.favorites.FavoritesViewModel

/** The content type of item [index] of a list's items: they have none. */
class ItemKeyLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/**
 * The rows of a lazy list or grid, drawn from the item index: a favorites list's reciter rows, or
 * a paged grid's reciter cards (a missing page item draws nothing). A tap gives the reciter to the
 * item action.
 */
class ItemContentLambda : (Any?, Int, Composer, Int) -> Unit {
    private val items: Any
    private val onItem: (Any?) -> Any?
    private val paged: Boolean

    constructor(items: List<*>, onItem: (Any?) -> Any?, model: FavoritesViewModel, kind: Int) {
        this.items = items
        this.onItem = onItem
        paged = false
    }

    constructor(items: LazyPagingItems<*>, primaryAction: (Any?) -> Any?, secondaryAction: (Any?) -> Any?) {
        this.items = items
        onItem = primaryAction
        paged = true
    }

    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Row(scope, index) }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Row(scope: Any?, index: Int) {
        if (paged) {
            val reciter = (items as LazyPagingItems<*>)[index] as Reciter?
            if (reciter != null) {
                ComposeHelpers.ReciterItem(reciter.nameAr ?: "", reciter.name, { onItem(reciter) })
            }
        } else {
            ReciterSurahItemContent(items as List<Any>, onItem as (Any?) -> Unit, 0)(scope as LazyItemScope?, index)
        }
    }
}

/** A search results section's rows: reciters (list first) or surahs (action first). */
class SectionItemLambda : (Any?, Int, Composer, Int) -> Unit {
    private val content: ReciterSurahItemContent

    constructor(reciters: List<*>, onClick: (Any?) -> Any?) {
        content = ReciterSurahItemContent(reciters as List<Any>, onClick as (Any?) -> Unit, 0)
    }

    constructor(onClick: (Any?) -> Any?, surahs: List<*>) {
        content = ReciterSurahItemContent(surahs as List<Any>, onClick as (Any?) -> Unit, 1)
    }

    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { content(scope as LazyItemScope?, index) }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** The headers of the search results sections: reciters, then surahs. */
object SectionHeaders {
    @JvmField
    val firstHeader: @Composable LazyItemScope.() -> Unit = { ListItemContent.RECITERS_HEADER(this) }

    @JvmField
    val secondHeader: @Composable LazyItemScope.() -> Unit = { ListItemContent.SURAHS_HEADER(this) }
}

/** A grid item spanning the whole line. */
object SpanLambda {
    @JvmField
    val instance: (Any?) -> Any? = { scope -> GridItemSpan((scope as LazyGridItemSpanScope).maxLineSpan) }
}

/** The loading row appended to a paged list. */
object ContentLambdas {
    @JvmField
    val loadingContent: @Composable () -> Unit = { ListItemContent.LOADING_INDICATOR(null) }
}
