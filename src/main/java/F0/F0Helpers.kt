@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package F0

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.requireOwner

/** A traversable node and its traversal action under their obfuscated names. */
typealias v0_2 = TraversableNode
typealias u0_2 = TraversableNode.Companion.TraverseDescendantsAction

/** Node helpers: the owner of a node, and draw and measure invalidation. */
object f_2 {
    @JvmStatic
    fun u(node: DelegatableNode): Any = node.requireOwner()

    @JvmStatic
    fun m(node: DrawModifierNode) = node.invalidateDraw()

    @JvmStatic
    fun n(node: LayoutModifierNode) = node.invalidateMeasurement()
}
