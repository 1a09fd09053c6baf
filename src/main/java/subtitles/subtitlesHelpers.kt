package subtitles

import androidx.media3.common.C
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.TrackOutput

/** One encoded cue sample and the time it starts at. */
class Sample(@JvmField val timeUs: Long, @JvmField val data: ByteArray)

/** Collects the encoded cue samples of a subtitle track and writes them to its track output. */
class SubtitleExtractor(@JvmField val trackOutput: TrackOutput) {
    @JvmField
    val samples = ArrayList<Sample>()
    @JvmField
    var seekTimeUs: Long = C.TIME_UNSET

    fun writeToOutput(sample: Sample) {
        val size = sample.data.size
        trackOutput.sampleData(ParsableByteArray(sample.data), size)
        trackOutput.sampleMetadata(sample.timeUs, C.BUFFER_FLAG_KEY_FRAME, size, 0, null)
    }
}
