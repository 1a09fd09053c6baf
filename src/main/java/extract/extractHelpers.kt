package extract

/** Converts a seek time to the stream's target position (a sample index). */
interface TimeConverter {
    fun timeUsToTargetTime(timeUs: Long): Long
}
