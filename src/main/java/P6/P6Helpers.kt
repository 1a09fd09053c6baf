package P6

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A continuation that runs a step (invokeSuspend) when resumed and passes the step's outcome on
 * to its completion unless the step suspended (the standard library's BaseContinuationImpl,
 * which is internal to it).
 */
abstract class a_2(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    /** Makes a new coroutine of this block for a receiver; blocks that can do so override it. */
    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        completion!!.resumeWith(outcome)
    }
}

/** A stepping continuation with a context, which it can intercept (the library's ContinuationImpl). */
abstract class c_2(completion: Continuation<Any?>?, private val ownContext: CoroutineContext) : a_2(completion) {
    private var intercepted: Continuation<Any?>? = null

    override val context: CoroutineContext get() = ownContext

    fun intercepted(): Continuation<Any?> =
        intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }
}
