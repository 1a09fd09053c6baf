/*
 * Draws a play or pause visual from one Boolean, with variant choosing among a 28dp white icon,
 * two animated transitions, a 40dp icon centered in a Box, or a state indicator. The first
 * constructor always selects the state indicator, while the second takes the variant directly;
 * ReciterCardContent uses the second with 0 for its play button. invoke reads only variant and
 * isPlaying, so the drawn content follows the flag on each recomposition.
 */
package app.download.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.indicator.StateIndicator
import com.evtadex.R

// variant selects which content is drawn for the stored flag
class PlaybackButtonContent : @Composable () -> Unit {
    val variant: Int
    val isPlaying: Boolean

    constructor(changed: Int, isPlaying: Boolean) {
        variant = 4
        this.isPlaying = isPlaying
    }

    @Composable
    override fun invoke() {
        when (variant) {
            // When isPlaying is true the Pause icon shows, because the button then offers to stop.
            // The content description switches together with the icon, so the spoken label matches
            // what is drawn.
            0 -> Icon(
                imageVector = if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                contentDescription = stringResource(
                    if (isPlaying) R.string.cd_pause else R.string.cd_play
                ),
                modifier = Modifier.size(28.dp),
                tint = Color.White
            )
            // AnimatedContent animates between the false and true states using a paired transition
            // spec and content lambda. Variants 1 and 2 differ only in which pair they pass.
            1 -> AnimatedContent(
                targetState = isPlaying,
                transitionSpec = FavoriteTransitions.primary,
                label = "favorite_animation",
                content = PrimaryFavoriteIcon.content
            )
            2 -> AnimatedContent(
                targetState = isPlaying,
                transitionSpec = FavoriteTransitions.secondary,
                label = "favorite_animation",
                content = SecondaryFavoriteIcon.content
            )
            3 -> Box(
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                    contentDescription = stringResource(
                        if (isPlaying) R.string.cd_pause else R.string.cd_play
                    ),
                    modifier = Modifier.size(40.dp),
                    tint = Color.White
                )
            }
            else -> StateIndicator(isPlaying)
        }
    }

    constructor(isPlaying: Boolean, variant: Int, marker: Byte) {
        this.variant = variant
        this.isPlaying = isPlaying
    }
}
