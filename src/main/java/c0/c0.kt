package c0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda (the runtime's ComposableLambdaImpl) under the name its callers use. */
typealias a_2 = ComposableLambda

/** A composable lambda over [block] with group [key]; the block comes first. */
fun a_2(block: Any, key: Int, tracked: Boolean): a_2 = composableLambdaInstance(key, tracked, block)
