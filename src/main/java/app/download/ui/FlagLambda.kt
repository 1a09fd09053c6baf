@file:Suppress("INVISIBLE_REFERENCE")

package app.download.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.screens.ScreensKt

/** IndicatorDot's restart: re-invokes it with the same flag. */
class FlagLambda(private val changed: Int, private val active: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ScreensKt.IndicatorDot(active, composer, updateChangedFlags(changed or 1))
}
