/*
 * Keeps the given click callback as a Kotlin Lambda.
 */
package app.callback

import kotlin.jvm.internal.Lambda

class FunctionHolder(clickCallback: W6.a_2<*>) {
    /**
     * Throws ClassCastException if the callback is not a Lambda.
     */
    val function: Lambda<*> = clickCallback as Lambda<*>
}
