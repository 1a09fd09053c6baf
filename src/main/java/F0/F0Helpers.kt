@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package F0

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.requireOwner

/** A node's coordinator as alignment lines walk it: K the coordinator that wraps it. */
interface Coordinator {
    val K: Coordinator?
}

/**
 * A node that owns alignment lines (Compose keeps it internal): r() is placed, n() its lines,
 * q() lays out its children, k() its inner coordinator.
 */
interface a_2 {
    fun r(): Boolean
    fun n(): H_2
    fun q()
    fun k(): Coordinator
}

/**
 * A node's alignment lines (Compose keeps them internal): a the owner, b dirty, i the lines
 * found; b(coordinator) a coordinator's lines, c(coordinator, line) a line's position there.
 */
abstract class H_2 {
    abstract val a: Any?
    abstract val b: Boolean
    abstract val i: Map<AlignmentLine, Int>

    abstract fun b(coordinator: Coordinator): Map<AlignmentLine, Int>

    abstract fun c(coordinator: Coordinator, line: AlignmentLine): Int

    /** Adds line at position in coordinator, mapped up to the owner. */
    abstract fun add(line: AlignmentLine, position: Int, coordinator: Coordinator)

    companion object {
        @JvmStatic
        fun a(lines: H_2, line: AlignmentLine, position: Int, coordinator: Coordinator) =
            lines.add(line, position, coordinator)
    }
}

/** A traversable node and its traversal action under the names their callers use. */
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
