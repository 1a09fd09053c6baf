package common

/** Checks with the message given first. */
object Preconditions {
    @JvmStatic
    fun checkState(message: String, expression: Boolean) {
        if (!expression) throw IllegalStateException(message)
    }
}
