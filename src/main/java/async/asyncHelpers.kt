package async

/** The state of a future that was cancelled. */
object CancelledState

