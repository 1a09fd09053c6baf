/*
 * Reads the app theme's colours and typography and MaterialTheme's shapes for code that has an
 * explicit Composer.
 */
package materialtheme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.theme.AppThemeLocals
import app.theme.EvtaDexColors
import app.theme.EvtaDexTypography

/** The current theme's parts, read with an explicit composer. */
object ThemeAccess {
    /**
     * consume returns the nearest provided value of the composition local.
     */
    @JvmStatic
    fun colors(composer: Composer): EvtaDexColors = composer.consume(AppThemeLocals.colors)

    @JvmStatic
    fun typography(composer: Composer): EvtaDexTypography = composer.consume(AppThemeLocals.typography)

    /** MaterialTheme.shapes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun shapes(composer: Composer): Shapes {
        val body: @Composable () -> Shapes = { MaterialTheme.shapes }
        // MaterialTheme.shapes is read inside a composable lambda, which is invoked with the
        // composer and no changed bits.
        return (body as (Composer, Int) -> Shapes)(composer, 0)
    }
}
