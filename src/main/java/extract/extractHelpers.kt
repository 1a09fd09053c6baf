package extract

typealias CeaReader = androidx.media3.extractor.CeaUtil
typealias StreamInfo = androidx.media3.extractor.FlacStreamMetadata

/** Converts a seek time to the stream's target position (a sample index). */
interface TimeConverter {
    fun timeUsToTargetTime(timeUs: Long): Long
}
