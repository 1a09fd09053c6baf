/*
 * Captures every argument of one ReciterHeader call together with its change bits, so each invoke
 * composes ReciterHeader again with exactly those values.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.download.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.screens.ScreensKt

/** ReciterHeader's restart: re-invokes it with the same arguments. */
class ReciterHeaderRestart(
    private val name: String,
    private val nameEnglish: String,
    private val imageUrl: String?,
    private val recitionsCount: String,
    private val isFavorite: Boolean,
    private val onFavoriteClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored; updateChangedFlags receives the stored bits with bit 0 set, and
     * the modifier goes back unchanged.
     */
    override fun invoke(composer: Composer, ignored: Int) = ScreensKt.ReciterHeader(
        name, nameEnglish, imageUrl, recitionsCount, isFavorite, onFavoriteClick, onBackClick, modifier, composer,
        updateChangedFlags(changed or 1),
    )
}
