/*
 * Draws the primary-action icon at 18dp, with its image, description and tint each switched by
 * state.isActive.
 */
package app.download.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.download.state.SurahRowState

/**
 * Icon of the primary action button, chosen by the row's active state.
 */
object DownloadStatusLambda {
    @Composable
    operator fun invoke(
        state: SurahRowState,
        activeLabel: String,
        idleLabel: String,
        activeTint: Color,
        idleTint: Color
    ) {
        // isActive is read once for the image and once into active for the description and tint:
        // true gives activeLabel with activeTint, false gives idleLabel with idleTint.
        val icon = if (state.isActive) Y6.a_2.v() else t4.a_2.x()
        val active = state.isActive
        Icon(
            imageVector = icon,
            contentDescription = if (active) activeLabel else idleLabel,
            modifier = Modifier.size(18.dp),
            tint = if (active) activeTint else idleTint
        )
    }
}
