/*
 * Recomposes showConfirmDialog with the arguments it was first called with. The stored changed
 * flags are passed through updateChangedFlags with bit 1 set, the force bit of Compose's
 * changed-flag encoding.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.util.AppUiUtils

/** The restart of showConfirmDialog. */
class ConfirmDialogRecompose(
    private val icon: ImageVector?,
    private val iconTint: Long,
    private val title: String,
    private val message: String,
    private val confirmText: String,
    private val dismissText: String,
    private val onConfirm: () -> Any?,
    private val onDismiss: () -> Any?,
    private val buttonColor: Long,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored; the stored changed and defaults values are used instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        AppUiUtils.showConfirmDialog(
            icon, iconTint, title, message, confirmText, dismissText, onConfirm, onDismiss, buttonColor,
            composer, updateChangedFlags(changed or 1), defaults
        )
    }
}
