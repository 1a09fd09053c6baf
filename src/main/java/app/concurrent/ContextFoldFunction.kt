/*
 * Folds f_2 elements by kind: 0 tallies w0_2 elements, 1 keeps the first w0_2 seen, and other
 * kinds return the accumulator cast to ThreadState?.
 */
package app.concurrent

import f7.w0_2
import N6.f_2

// ============================================================================
// COROUTINE CONTEXT UTILITIES
// ============================================================================

class ContextFoldFunction(
    private val kind: Int
) : Function2<Any?, f_2?, Any?> {
    companion object {
        @JvmField
        val COUNT = ContextFoldFunction(0)
        @JvmField
        val FIRST_JOB = ContextFoldFunction(1)
        @JvmField
        val CONTEXT_ELEMENT = ContextFoldFunction(2)
    }

    override fun invoke(acc: Any?, element: f_2?): Any? {
        return when (kind) {
            0 -> {
                if (element is w0_2) {
                    // A non-Int accumulator counts as 1, so acc=null with a w0_2 element gives 2,
                    // and acc=2 gives 3; only acc=0 yields the element itself.
                    val countValue = acc as? Int ?: 1
                    if (countValue == 0) element else countValue + 1
                } else {
                    acc
                }
            }
            1 -> {
                if (acc != null) acc as w0_2 else (element as? w0_2)
            }
            else -> acc as ThreadState?
        }
    }
}
