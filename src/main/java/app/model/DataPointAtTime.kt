package app.model

/**
 * Represents an internal data point at a specific time.
 *
 * @property time The time of the data point.
 * @property dataPoint The value of the data point (Float).
 */
data class DataPointAtTime internal constructor(
    internal var time: Long,
    internal var dataPoint: Float,
)
