package reciter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.util.AppUiUtils
import fenletix.ReciterInfo

/**
 * The reciter detail under the names AppSurfaceContent passes, drawn by
 * AppUiUtils.showReciterScreen: the header's favorite and back actions, the surah list and its
 * top bar action. The detail screen has no slot for play all, download all or tab navigation.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun showReciterScreen(
    reciter: ReciterInfo,
    surahs: List<*>,
    isFavorite: Boolean,
    onReciterFavoriteClick: () -> Unit,
    onSurahClick: (Int) -> Unit,
    onPlayClick: () -> Unit,
    onDownloadAllClick: () -> Unit,
    onBack: () -> Unit,
    onNavigate: (String) -> Unit
) {
    AppUiUtils.showReciterScreen(
        reciter, surahs, isFavorite, onReciterFavoriteClick, onSurahClick as (Any?) -> Any?, null, null,
        onBack, null, currentComposer, 0, 0x100
    )
}
