/*
 * Wraps AppUiUtils.showReciterScreen in a composable that gets FenleTixViewModel from the
 * composition and turns its untyped row callbacks into typed calls. Each row action looks its
 * surah up by number in the passed list and launches the work in the view model's scope, so the
 * work is not tied to the click handler.
 */
package reciter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.util.AppUiUtils
import com.evtadex.presentation.fenletix.FenleTixViewModel
import com.evtadex.presentation.fenletix.SurahWithDateAdded
import fenletix.ReciterInfo
import fenletix.downloadSurahByNumber
import kotlinx.coroutines.launch

/**
 * The reciter screen. Row downloads, cancels and deletes go to the screen's view model; a surah
 * that is already downloaded is deleted when its download action is confirmed.
 */
@Composable
fun showReciterScreen(
    reciter: ReciterInfo,
    surahs: List<SurahWithDateAdded>,
    isFavorite: Boolean,
    onReciterFavoriteClick: () -> Unit,
    onSurahClick: (Int) -> Unit,
    onPlayClick: () -> Unit,
    onDownloadAllClick: () -> Unit,
    onBack: () -> Unit,
    onNavigate: (String) -> Unit,
) {
    val viewModel: FenleTixViewModel = viewModel()
    // Arguments are positional, and the lambdas receive Any? and cast it, so an argument of
    // another type throws ClassCastException; the trailing composer and two zero flags complete
    // the compiled call.
    AppUiUtils.showReciterScreen(
        reciter, surahs, isFavorite, onReciterFavoriteClick,
        { number: Any? -> onSurahClick(number as Int) },
        { number: Any? ->
            surahs.find { it.number == number }?.let { row ->
                viewModel.viewModelScope.launch {
                    // A row that is still downloading is cancelled by its number, and any other
                    // row is deleted; a number not found in surahs does nothing.
                    if (row.isDownloading) viewModel.cancelDownloadUseCase(row.number)
                    else viewModel.deleteDownload(row.surah)
                }
            }
            Unit
        },
        { number: Any?, wifiOnly: Any? ->
            surahs.find { it.number == number }?.let { row ->
                viewModel.viewModelScope.launch {
                    // wifiOnly reaches downloadSurahByNumber only for rows that are not yet
                    // downloaded.
                    if (row.isDownloaded) viewModel.deleteDownload(row.surah)
                    else downloadSurahByNumber(viewModel, row.number, wifiOnly as Boolean)
                }
            }
            Unit
        },
        onBack,
        { action: Any? -> if (action == 0) onPlayClick() else onDownloadAllClick() },
        currentComposer, 0, 0
    )
}
