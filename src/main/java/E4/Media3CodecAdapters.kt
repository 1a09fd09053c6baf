package E4

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter

/** Kind 29: makes synchronous codec adapters. */
class B_2(private val kind: Int) {
    fun c(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter =
        SynchronousMediaCodecAdapter.Factory().createAdapter(configuration)
}

/** A plain lock object. */
typealias z_2 = Any
