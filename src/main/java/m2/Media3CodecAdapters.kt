package m2

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

/** A codec adapter factory whose factory method is [c]. */
interface j : MediaCodecAdapter.Factory {
    fun c(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter

    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter = c(configuration)
}
