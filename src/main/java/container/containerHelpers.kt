package container

import androidx.media3.common.util.ParsableByteArray

/** Receives SEI messages in presentation order. */
interface SeiConsumer {
    fun consume(timeUs: Long, buffer: ParsableByteArray)
}
