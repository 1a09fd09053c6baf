package h3

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

/**
 * Makes asynchronous codec adapters for [trackType] (the factory itself is package-private in
 * Media3; the forced-asynchronous default factory builds it for the format's track type).
 */
class o_2(private val trackType: Int) {
    fun c(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter =
        DefaultMediaCodecAdapterFactory().forceEnableAsynchronous().createAdapter(configuration)
}
