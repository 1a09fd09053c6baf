package c0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda (the runtime's ComposableLambdaImpl) under its obfuscated name. */
typealias a_2 = ComposableLambda

/** A composable lambda over [block] with group [key]; R8 put the block first. */
fun a_2(block: Any, key: Int, tracked: Boolean): a_2 = composableLambdaInstance(key, tracked, block)
