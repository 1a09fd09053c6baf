package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

// Composer members that callers call as functions or under other names.
fun Composer.isSkipping(): Boolean = skipping

/** Ends the current group: a node when [isNode], else a replace group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.changedFlag(value: Boolean): Boolean = changed(value)
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The restart block of a recompose scope; the scope only takes it, so it is write-only. */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)

/**
 * [content] as the composable function type the caller names, unchecked. A composable lambda
 * answers every arity, but Kotlin's function-type cast takes the first arity it implements (2).
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableAs(content: Any?): T = content as T
