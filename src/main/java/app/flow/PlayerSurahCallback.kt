/*
 * Routes a one-argument callback to the player view model by mode: 0 to 2 play the given surah
 * with an empty list, 3 seeks, 4 starts playback in a coroutine and any other mode downloads the
 * surah.
 */
package app.flow

import androidx.lifecycle.viewModelScope
import com.evtadex.domain.model.Surah
import com.evtadex.presentation.player.PlayerViewModel
import kotlinx.coroutines.launch
import player.state.SurahPlaybackStarter
import player.state.downloadSurah

class PlayerSurahCallback(private val viewModel: PlayerViewModel, private val mode: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? = when (mode) {
        0 -> {
            val surah = p1 as Surah
            viewModel.playSurah(surah, emptyList())
            Unit
        }
        1 -> {
            val surah = p1 as Surah
            viewModel.playSurah(surah, emptyList())
            Unit
        }
        2 -> {
            val surah = p1 as Surah
            viewModel.playSurah(surah, emptyList())
            Unit
        }
        3 -> {
            // The position arrives as any Number and is widened to Long, so an Int 1500 seeks to
            // 1500.
            val it = (p1 as Number).toLong()
            viewModel.playerManager.controller?.seekTo(it)
            Unit
        }
        4 -> {
            val surah = p1 as Surah
            viewModel.viewModelScope.launch {
                SurahPlaybackStarter(viewModel, surah)
            }
            Unit
        }
        else -> {
            val surah = p1 as Surah
            // Unit is returned before the download finishes.
            viewModel.viewModelScope.launch {
                downloadSurah(viewModel, surah)
            }
            Unit
        }
    }
}
