package errors

object ExceptionHelper {
    /** An exception of [error]'s class carrying [message]. */
    @JvmStatic
    fun withMessage(error: Throwable, message: String): Throwable =
        error.javaClass.getConstructor(String::class.java).newInstance(message)
}
