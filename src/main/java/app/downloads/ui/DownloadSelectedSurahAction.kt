package app.downloads.ui

import androidx.compose.runtime.MutableState

/**
 * Starts the download of the selected surah with the given flag and closes the dialog.
 */
internal class DownloadSelectedSurahAction(
    private val onDownloadSurah: (index: Int, highQuality: Boolean) -> Unit,
    private val selectedSurahIndex: MutableState<Int?>,
    private val showDialog: MutableState<Boolean>,
    private val downloadHD: Boolean
) : () -> Unit {
    override fun invoke() {
        // selectedSurahIndex must be set before this runs. A null value throws before the dialog
        // is closed.
        onDownloadSurah(selectedSurahIndex.value!!, downloadHD)
        // The dialog closes only after the download call returns.
        showDialog.value = false
    }
}
