/*
 * Exception for a failed AudioTrack write, carrying its error code, format and recoverability
 * flag.
 */
package app.audio.error

class AudioTrackWriteException(
    val errorCode: Int,
    val format: U1.p_2,
    val isRecoverable: Boolean
) : Exception("AudioTrack write failed: $errorCode")
