package app.ui.util

import com.evtadex.presentation.player.PlayerViewModel

/** The player's state under the name the root screen reads. */
val PlayerViewModel.uiState get() = playerState
