package detailscreen

import androidx.compose.runtime.MutableState
import app.downloads.ui.DownloadSelectedSurahAction

/**
 * The confirm action of showReciterScreen's dialogs: DownloadSelectedSurahAction under the name the
 * screen uses; variant 1 passes true as the download flag, variant 0 false.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun DialogConfirmAction(
    onDownloadSurah: Any?,
    selectedSurah: MutableState<Any?>,
    dialogFlag: MutableState<Any?>,
    variant: Int
): () -> Unit = DownloadSelectedSurahAction(
    onDownloadSurah as (Int, Boolean) -> Unit,
    selectedSurah as MutableState<Int?>,
    dialogFlag as MutableState<Boolean>,
    variant == 1
)
