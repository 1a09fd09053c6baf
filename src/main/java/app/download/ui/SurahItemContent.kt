/*
 * Stores a surah, its playback state and the player callbacks, and when invoked passes them to
 * MiniPlayer in the same order, so the object can serve as a composable content lambda.
 */
package app.download.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.flow.PlayPauseAction
import app.player.MiniPlayer
import com.evtadex.domain.model.Surah

class SurahItemContent(
    val surah: Surah,
    val isPlaying: Boolean,
    val playbackPosition: Long,
    val playbackDuration: Long,
    val handle: PlayPauseAction,
    val onPrevious: () -> Unit,
    val onNext: () -> Unit,
    val onClick: () -> Unit,
    val modifier: Modifier,
    changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MiniPlayer(
            surah,
            isPlaying,
            playbackPosition,
            playbackDuration,
            handle,
            onPrevious,
            onNext,
            onClick,
            modifier
        )
    }
}
