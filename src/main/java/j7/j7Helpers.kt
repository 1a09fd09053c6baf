@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package j7

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL

/** The exception that ends a flow's collection early, owned by the collector that threw it. */
fun a_2(owner: Any): Throwable = AbortFlowException(owner)

/** kotlinx.coroutines' NULL stand-in for null values sent through channels. */
object c_2 {
    @JvmField
    val b: Any = NULL
}
