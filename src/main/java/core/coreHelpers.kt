package core

import androidx.media3.common.SimpleBasePlayer

/** A player whose state is held as one SimpleBasePlayer state. */
interface PlayerCore {
    val state: SimpleBasePlayer.State
}
