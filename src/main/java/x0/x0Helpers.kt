package x0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import app.theme.AppColors
import app.theme.AppDimens
import app.theme.AppThemeLocals
import app.theme.AppTypography

/** The theme's palette, shapes and type scale as the decompiled code reads them, and icons it keeps. */
object c_2 {
    /** Outlined.Settings, built on first use by its caller. */
    @JvmField
    var e: ImageVector? = null

    @JvmStatic
    fun w(composer: Composer): AppColors = composer.consume(AppThemeLocals.colors)

    @JvmStatic
    fun C(composer: Composer): AppDimens = composer.consume(AppThemeLocals.dimens)

    @JvmStatic
    fun F(composer: Composer): AppTypography = composer.consume(AppThemeLocals.typography)

    @JvmStatic
    fun A(): ImageVector = Icons.Filled.PlayArrow
}

/** The shape of list items and cards. */
val AppDimens.b: Shape get() = itemShape
