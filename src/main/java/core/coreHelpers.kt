package core

import androidx.media3.common.SimpleBasePlayer

typealias DecoderCounters = androidx.media3.exoplayer.DecoderCounters

/** A player whose state is held as one SimpleBasePlayer state. */
interface PlayerCore {
    val state: SimpleBasePlayer.State
}
