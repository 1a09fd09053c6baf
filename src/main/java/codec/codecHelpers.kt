package codec

import androidx.media3.common.text.Cue

/** Encodes cues with Media3's text CueEncoder. */
object CueEncoder {
    @JvmStatic
    fun encode(cues: List<Cue>, durationUs: Long): ByteArray = androidx.media3.extractor.text.CueEncoder().encode(cues, durationUs)
}
