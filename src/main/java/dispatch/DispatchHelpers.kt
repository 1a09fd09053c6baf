package dispatch

import kotlin.coroutines.Continuation

object DispatchHelpers {
    /** Resumes [continuation] with [value]; an intercepted continuation dispatches the resumption. */
    fun <T> resumeCancellable(value: T, continuation: Continuation<T>) {
        continuation.resumeWith(Result.success(value))
    }
}
