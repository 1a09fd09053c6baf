/*
 * Fills a lazy list with a header counting all downloads. For each reciter group it then adds a
 * reciter header, one row per download and a trailing spacer. Groups appear in the map's iteration
 * order.
 */
package app.downloads.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color
import app.compose.screens.ReciterHeader
import com.evtadex.domain.model.Download

class DownloadGroupListBuilder(
    val groupedDownloads: Map<String, List<Download>>,
    val itemCount: Int,
    val textColor: Color,
    val onItemClick: () -> Unit,
    val onPlayClick: (Download) -> Unit,
    val onDeleteClick: (Download) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyList: LazyListScope) {
        lazyList.item {
            SurahsHeaderItem(
                surahCount = itemCount,
                textColor = textColor,
                onClick = onItemClick,
            )
        }

        groupedDownloads.forEach { (reciterName, downloads) ->
            val reciterNameAr = downloads.first().surah.reciterNameAr
            // The header prefers the Arabic reciter name from the group's first download and falls
            // back to the map key. first() throws on an empty list, which groupBy never produces.
            val headerName = reciterNameAr ?: reciterName
            lazyList.item {
                ReciterHeader(
                    textColor = textColor,
                    reciterName = headerName,
                    downloads = downloads,
                    onPlayClick = onPlayClick,
                )
            }
            // contentType null puts every row in one reuse pool, and each row builds a
            // DownloadGroupItem and calls it with the item scope and index.
            lazyList.items(
                count = downloads.size,
                contentType = { null },
                itemContent = { index -> DownloadGroupItem(downloads, textColor, onPlayClick, onDeleteClick)(this, index) },
            )
            lazyList.item {
                ItemSpacers()
            }
        }
    }
}
