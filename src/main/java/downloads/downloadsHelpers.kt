package downloads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.downloads.ui.DownloadsStateContent
import app.theme.AppThemeLocals
import com.evtadex.domain.model.Surah
import com.evtadex.presentation.downloads.DownloadsViewModel

/**
 * The downloads tab: the grouped downloads of DownloadsViewModel. Play asks the view model, whose
 * PlaySurah effect reaches onPlaySurah; delete removes one download and the header's action clears
 * them all. The list has no back action.
 */
@Composable
fun DownloadsScreen(onBack: (String) -> Unit, onPlaySurah: (Surah) -> Unit) {
    val viewModel: DownloadsViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) {
        // The view model outlives the tab: each showing lists the downloads stored since.
        viewModel.refresh()
        viewModel.downloadEvents.collect { effect ->
            if (effect is PlaySurah) onPlaySurah(effect.download.surah)
        }
    }
    DownloadsStateContent(
        state,
        AppThemeLocals.colors.current.error,
        { viewModel.clearAll() },
        { download -> viewModel.playSurah(download) },
        { download -> viewModel.deleteDownload(download) }
    ).invoke(Modifier)
}
