/*
 * Builds the reciter detail screen's body from the scaffold's inner padding. Each invocation
 * creates the header and row composables from the stored callbacks and states. It then shows them
 * in a full-size LazyColumn that is padded by that padding and scrolled through the shared
 * listState. The selected-surah and dialog states are shared by every row.
 */
package detailscreen

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.downloads.ui.ReciterHeaderItem
import app.downloads.ui.SurahListContent
import fenletix.ReciterInfo
import model.DownloadItem

/**
 * The body of showReciterScreen's scaffold: the reciter header (ReciterHeaderItem) and one action
 * row per surah (SurahListContent) in one lazy list.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ReciterDetailContent(
    private val listState: LazyListState,
    isItemDownloaded: Boolean,
    private val surahStates: List<*>,
    private val reciterInfo: ReciterInfo,
    private val onHeaderFirstAction: (() -> Any?)?,
    private val onHeaderSecondAction: (() -> Any?)?,
    scrolledState: State<*>,
    private val onSurahClick: ((Any?) -> Any?)?,
    private val onDeleteSurah: ((Any?) -> Any?)?,
    private val context: Context,
    private val onDownloadSurah: ((Any?, Any?) -> Any?)?,
    private val selectedSurah: MutableState<Any?>,
    private val showDeleteDialog: MutableState<Any?>,
    private val showWarningDialog: MutableState<Any?>
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The changed flags are ignored; the list is always composed with 0.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The unchecked cast means a list holding something other than DownloadItem fails only
        // when an element is read.
        val surahs = surahStates as List<DownloadItem>
        // Each optional action is wrapped, so a null callback makes the matching click do nothing.
        val header = ReciterHeaderItem(reciterInfo, { onHeaderFirstAction?.invoke() }, { onHeaderSecondAction?.invoke() })
        val row = SurahListContent(
            surahs,
            { number -> onDeleteSurah?.invoke(number) },
            { number -> onSurahClick?.invoke(number) },
            context,
            { number, flag -> onDownloadSurah?.invoke(number, flag) },
            selectedSurah as MutableState<Int?>,
            showDeleteDialog as MutableState<Boolean>,
            showWarningDialog as MutableState<Boolean>
        )
        // The list's modifier fills the screen and then applies the scaffold padding, so no item
        // is drawn under the bars.
        val content: @Composable () -> Unit = {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(padding), state = listState) {
                item { header(this) }
                // There is one row per index from 0 to surahs.size - 1. With 3 surahs, list
                // positions 1, 2 and 3 show surahs 0, 1 and 2, because the header sits at position
                // 0.
                items(surahs.size) { index -> row(this, index) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
