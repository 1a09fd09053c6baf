package detailscreen

import android.content.Context
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.downloads.ui.ReciterHeaderItem
import app.downloads.ui.SurahListContent
import fenletix.ReciterInfo
import model.DownloadItem

/**
 * Body of the reciter screen: the reciter header, then one action row per surah. The three
 * states are the selected surah and the flags of the two dialogs.
 */
@Suppress("UNCHECKED_CAST")
class ReciterDetailContent(
    private val listState: Any?,
    private val isFavorite: Boolean,
    private val surahStates: List<*>,
    private val reciterInfo: ReciterInfo,
    private val onFavoriteClick: Any?,
    private val onBackClick: Any?,
    headerScrolled: Any?,
    private val onPlaySurah: Any?,
    private val onRemoveSurah: Any?,
    private val context: Context,
    private val onDownloadSurah: Any?,
    private val selectedSurah: MutableState<Any?>,
    private val showDeleteDialog: MutableState<Any?>,
    private val showMobileDataDialog: MutableState<Any?>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        val surahList = surahStates as List<DownloadItem>
        val header = ReciterHeaderItem(
            reciterInfo.copy(isFavorite = isFavorite), onFavoriteClick as () -> Unit, onBackClick as () -> Unit
        )
        val rows = SurahListContent(
            surahList, onRemoveSurah as (Int) -> Unit, onPlaySurah as (Int) -> Unit, context,
            onDownloadSurah as (Int, Boolean) -> Unit, selectedSurah as MutableState<Int?>,
            showDeleteDialog as MutableState<Boolean>, showMobileDataDialog as MutableState<Boolean>
        )
        LazyColumn(state = listState as LazyListState, contentPadding = padding) {
            item { header(this) }
            items(surahList.size) { index -> rows(this, index) }
        }
    }
}
