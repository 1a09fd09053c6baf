@file:Suppress("INVISIBLE_REFERENCE")

package state

import androidx.compose.runtime.RecomposeScopeImpl

/** The current target, its entries and the scope to invalidate when the target changes. */
internal interface TargetTracker {
    val current: Any?
    val entries: MutableList<Any?>
    val scope: RecomposeScopeImpl?
}

/** Matches the entries of [target]. */
class EntryFilter(private val target: Any?, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean = entry == target
}

/** Holds one value that can be read at any time. */
fun interface ValueHolder {
    fun getValue(): Any?
}

