package app.download.ui

import androidx.compose.material3.SnackbarData

// Case 0 performs the snackbar action; any other case dismisses the snackbar and returns true.
class SnackbarResultAction(
    private val snackbarData: SnackbarData,
    private val caseIndex: Int,
) : () -> Any {

    /**
     * The return type is Any because one branch yields Unit and the other a Boolean.
     */
    override operator fun invoke(): Any = when (caseIndex) {
        0 -> {
            snackbarData.performAction()
            Unit
        }
        else -> {
            snackbarData.dismiss()
            true
        }
    }
}
