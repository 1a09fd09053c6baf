package detailscreen

import androidx.compose.runtime.MutableState

/**
 * Confirm button of the reciter screen's dialogs: passes the selected surah number and the flag
 * (mode 1 gives true) to the download callback, then closes the dialog.
 */
class DialogConfirmAction(
    private val onDownloadSurah: Any?,
    private val selectedSurah: MutableState<Any?>,
    private val showDialog: MutableState<Any?>,
    private val mode: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onDownloadSurah as (Int, Boolean) -> Any?)(selectedSurah.value as Int, mode == 1)
        showDialog.value = false
    }
}
