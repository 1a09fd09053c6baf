@file:Suppress("INVISIBLE_REFERENCE")

package app.player.ui

import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.util.packInts

// Library members under the names DispatchLambda uses.

/** The coordinator's size, packed (width in the high 32 bits). */
internal val NodeCoordinator.measuredSize: Long
    get() = packInts(size.width, size.height)

internal fun SemanticsModifierNode.applySemantics(config: SemanticsConfiguration) = config.applySemantics()

/** A text range in its packed form (start in the high 32 bits), shifted or masked. */
internal infix fun TextRange.shr(bits: Int): Long = packInts(start, end) shr bits

internal infix fun TextRange.and(mask: Long): Long = packInts(start, end) and mask
