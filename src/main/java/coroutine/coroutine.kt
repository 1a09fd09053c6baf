package coroutine

/** A coroutine's continuation, as the decompiled code starts and resumes it. */
typealias ScopedCoroutine = kotlin.coroutines.Continuation<Any?>
