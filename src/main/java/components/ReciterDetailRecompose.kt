/*
 * Restart lambda for the reciter detail screen: it keeps the arguments of one showReciterScreen
 * call and, when Compose invokes it with a composer, calls showReciterScreen again with those same
 * values.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.util.AppUiUtils
import fenletix.ReciterInfo

/** The restart of AppUiUtils.showReciterScreen. */
@Suppress("UNUSED_PARAMETER")
class ReciterDetailRecompose(
    private val reciterInfo: ReciterInfo,
    private val surahStates: List<*>,
    private val isItemDownloaded: Boolean,
    private val onHeaderFirstAction: (() -> Any?)?,
    private val onSurahClick: ((Any?) -> Any?)?,
    private val onDeleteSurah: ((Any?) -> Any?)?,
    private val onDownloadSurah: ((Any?, Any?) -> Any?)?,
    private val onHeaderSecondAction: (() -> Any?)?,
    private val onTopBarAction: ((Any?) -> Any?)?,
    modifier: Any?,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // ORing 1 into the changed flags sets the force bit, so the rerun recomposes even with
        // unchanged arguments. The Int that invoke receives is not used, and defaults is passed on
        // as given.
        AppUiUtils.showReciterScreen(
            reciterInfo, surahStates, isItemDownloaded, onHeaderFirstAction, onSurahClick, onDeleteSurah,
            onDownloadSurah, onHeaderSecondAction, onTopBarAction, composer, updateChangedFlags(changed or 1), defaults
        )
    }
}
