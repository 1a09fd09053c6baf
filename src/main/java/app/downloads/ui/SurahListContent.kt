/*
 * Builds the action row for the surah at a given list position. Delete, play and cancel clicks
 * become IndexCallback instances passing the surah number, and the download click goes through
 * SurahDownloadClickHandler. All of them are bundled into DownloadActions for
 * PlayerActionRow.DownloadActionRow. The selected index and dialog flags are shared state that the
 * click handler writes.
 */
package app.downloads.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.DispatchLambda
import app.flow.FenleTixIdCallback
import androidx.lifecycle.viewmodel.compose.viewModel
import app.download.ui.PlayerActionRow
import model.DownloadActions
import model.DownloadItem

/**
 * Lazy list items block showing the action row of one surah.
 */
internal class SurahListContent(
    private val surahList: List<DownloadItem>,
    private val onDeleteSurah: (Int) -> Unit,
    private val onPlaySurah: (Int) -> Unit,
    private val context: Context,
    private val onDownloadSurah: (index: Int, highQuality: Boolean) -> Unit,
    private val selectedSurahIndex: MutableState<Int?>,
    private val showDeleteDialog: MutableState<Boolean>,
    private val showMobileDataDialog: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must lie within surahList, or the lookup throws.
        val surah = this.surahList[index]

        // Keyed on the callback and the item, so it is rebuilt only when either changes; cancel
        // also uses onDeleteSurah.
        val onDeleteClick = remember(onDeleteSurah, surah) {
            IndexCallback(onDeleteSurah, surah, 0)
        }
        // Not remembered, so a new handler is created on every recomposition.
        val onDownloadClick = SurahDownloadClickHandler(surah, context, onDownloadSurah, selectedSurahIndex, showDeleteDialog, showMobileDataDialog)

        val onPlayClick = remember(onPlaySurah, surah) {
            IndexCallback(onPlaySurah, surah, 1)
        }
        val onCancelClick = remember(onDeleteSurah, surah) {
            IndexCallback(onDeleteSurah, surah, 2)
        }
        val onShowMessage = DispatchLambda(context, 12)
        val onToggleFavorite = FenleTixIdCallback(viewModel(), 1)
        PlayerActionRow.DownloadActionRow(surah,
            DownloadActions(onDeleteClick, onDownloadClick, onPlayClick, onCancelClick, onShowMessage, { onToggleFavorite(surah.number) }),
            null)
    }
}
