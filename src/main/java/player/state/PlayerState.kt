package player.state

import com.evtadex.domain.model.Surah
import com.evtadex.presentation.player.PlayerViewModel

abstract class PlayerState

object PlayerIdleState : PlayerState()

/** Enqueues the surah's download; its progress reaches the state through the download collector. */
fun downloadSurah(viewModel: PlayerViewModel, surah: Surah) {
    viewModel.downloadSurahUseCase.enqueue(surah, surah.reciterName, false)
}
