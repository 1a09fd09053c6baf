package runtime

import androidx.compose.runtime.Composer

/** Ends the current group: a node when [isNode], else a replace group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/**
 * [content] as the composable function type the caller names, unchecked. A composable lambda
 * answers every arity, but Kotlin's function-type cast takes the first arity it implements (2).
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableAs(content: Any?): T = content as T
