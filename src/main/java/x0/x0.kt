package x0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import app.theme.AppDimens
import app.theme.AppThemeLocals
import app.theme.EvtaDexColors
import app.theme.EvtaDexTypography

/** The app theme's accessors (AppTheme.colors, .typography, shapes) and an icon, in compiled form. */
object c_2 {
    @JvmStatic
    fun w(composer: Composer): EvtaDexColors = composer.consume(AppThemeLocals.colors)

    @JvmStatic
    fun F(composer: Composer): EvtaDexTypography = composer.consume(AppThemeLocals.typography)

    @JvmStatic
    fun C(composer: Composer): AppDimens = composer.consume(AppThemeLocals.dimens)

    /** Icons.Filled.PlayArrow. */
    @JvmStatic
    fun A(): ImageVector = Icons.Filled.PlayArrow
}

/** The theme's item (card) shape under the name its callers use. */
val AppDimens.b: Shape
    get() = itemShape
