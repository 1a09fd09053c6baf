/*
 * Acts as a composable function of (Composer, Int) picked by kind over one boolean. Kind 0
 * composes IndicatorDot again with that boolean and the change bits stored at construction. Any
 * other kind composes a 24 dp heart icon whose image, content description and tint all follow the
 * boolean.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.download.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.screens.ScreensKt
import app.compose.screens.favoriteIcon
import app.theme.AppThemeLocals
import com.evtadex.R

/** Lambdas on a flag: kind 0 IndicatorDot's restart; kind 2 the favorite button's heart. */
class FlagLambda private constructor(private val changed: Int, private val active: Boolean, private val kind: Int) :
    (Composer, Int) -> Unit {
    constructor(changed: Int, active: Boolean) : this(changed, active, 0)

    /**
     * Stores zero change bits and keeps the given kind, so passing 2 reaches the heart branch
     * below.
     */
    constructor(isFavorite: Boolean, kind: Int, unused: Byte) : this(0, isFavorite, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only 0 is matched, so every other kind, not just 2, draws the heart.
        when (kind) {
            // The changed argument of invoke is not read; the bits stored at construction go out
            // with the low bit set.
            0 -> ScreensKt.IndicatorDot(active, composer, updateChangedFlags(this.changed or 1))
            else -> {
                val isFavorite = active
                // True gives favoriteIcon, the unfav description and accentGold; false gives the
                // other icon, the fav description and textSecondary.
                val body: @Composable () -> Unit = {
                    Icon(
                        imageVector = if (isFavorite) favoriteIcon() else t4.a_2.x(),
                        contentDescription = stringResource(
                            if (isFavorite) R.string.unfav_content_description else R.string.fav_content_description
                        ),
                        modifier = Modifier.size(24.dp),
                        tint = if (isFavorite) AppThemeLocals.colorScheme.current.accentGold
                        else AppThemeLocals.colorScheme.current.textSecondary
                    )
                }
                // A fresh body each call: no change bits of the caller's, or it skips and keeps the old heart.
                (body as (Composer, Int) -> Unit)(composer, 0)
            }
        }
    }
}
