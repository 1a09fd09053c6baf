@file:Suppress("UNCHECKED_CAST")

package O6

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The coroutine of a plain suspending block for a receiver: the first step runs the block with
 * this continuation, the second hands on the block's result. b_2 is used for an empty context.
 */
class b_2(
    private val block: (Any?, Any?) -> Any?,
    completion: Continuation<*>,
    private val receiver: Any?
) : P6.a_2(completion as Continuation<Any?>) {
    private var label = 0

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            result.getOrThrow()
            block(receiver, this)
        }
        1 -> {
            label = 2
            result.getOrThrow()
        }
        else -> throw IllegalStateException("This coroutine had already completed")
    }
}

/** As b_2, for a completion with a context. */
class c_2(
    completion: Continuation<*>,
    context: CoroutineContext,
    private val block: (Any?, Any?) -> Any?,
    private val receiver: Any?
) : P6.c_2(completion as Continuation<Any?>, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            result.getOrThrow()
            block(receiver, this)
        }
        1 -> {
            label = 2
            result.getOrThrow()
        }
        else -> throw IllegalStateException("This coroutine had already completed")
    }
}

/** The continuation a block is started with: it hands the block's result to completion. */
class d_2(completion: Continuation<*>) : P6.a_2(completion as Continuation<Any?>) {
    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}

/** As d_2, for a completion with a context. */
class e_2(context: CoroutineContext, completion: Continuation<*>) : P6.c_2(completion as Continuation<Any?>, context) {
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
