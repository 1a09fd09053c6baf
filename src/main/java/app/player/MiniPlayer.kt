/*
 * Draws the mini player as a full-width rounded card in the theme's card colour. The playback
 * controls and the progress display are delegated to ReciterCardContent.
 */
package app.player

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.download.ui.ReciterCardContent
import app.flow.PlayPauseAction
import app.theme.AppThemeLocals
import com.evtadex.domain.model.Surah

/** Mini player card; a tap on the card outside its buttons calls onClick. */
@Composable
fun MiniPlayer(
    surah: Surah,
    isPlaying: Boolean,
    playbackPosition: Long,
    playbackDuration: Long,
    onPlayPause: PlayPauseAction,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The colours are read from the composition local, so the card follows whichever palette the
    // enclosing AppTheme provides.
    val colors = AppThemeLocals.colors.current
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = colors.bgCard)
    ) {
        // ReciterCardContent is built with the state and callbacks, then invoked at once. Its
        // arguments are positional, so their order must match its constructor.
        ReciterCardContent(
            playbackDuration, playbackPosition, colors.accentGreen, surah, colors.accentGold, colors.textPrimary,
            onPrevious, onPlayPause, isPlaying, onNext
        )()
    }
}
