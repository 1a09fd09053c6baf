/*
 * Restarts this package's composables: when Compose recomposes a scope, q_2 and j call
 * SurfaceCard, ReciterItem or PinnableItem again with the arguments they stored. The composer's
 * own flags are ignored, and each restart reuses the flags from the first call.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE")

package C6

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.download.ui.SnackbarActionContent
import app.ui.screens.ComposeHelpers

/** The app's snackbar (SnackbarActionContent.action), which AppSnackbarHost shows. */
object d_2 {
    @JvmField
    val a: @Composable (SnackbarData) -> Unit = SnackbarActionContent.action
}

/** Restarts of two three-argument composables: 1 SurfaceCard, 5 ReciterItem. */
class q_2(
    private val changed: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Sets the lowest bit, which Compose reads as a forced call, so the composable runs again
        // even if its arguments have not changed.
        val flags = updateChangedFlags(changed or 1)
        // Any kind other than 1 goes to ReciterItem. With kind 5, the arguments are cast to two
        // strings and a click.
        if (kind == 1) {
            ComposeHelpers.SurfaceCard(first as String, second as Modifier, third as () -> Unit, composer, flags)
        } else {
            ComposeHelpers.ReciterItem(first as String, second as String, third as () -> Unit, composer, flags)
        }
    }
}

/** A click that calls onClick. */
class r_2(private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}

/** The restart of AppUiUtils.PinnableItem. */
class j(
    private val key: Any?,
    private val index: Int,
    private val pinnedItems: D.F_2?,
    private val content: androidx.compose.runtime.internal.ComposableLambda?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // PinnableItem gets the same key, index, pinned list and content it got before.
        app.ui.util.AppUiUtils.PinnableItem(key, index, pinnedItems, content, composer, updateChangedFlags(changed or 1))
    }
}
