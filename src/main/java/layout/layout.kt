@file:Suppress("INVISIBLE_REFERENCE")

package layout

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

typealias Density = androidx.compose.ui.unit.Density

/** The outer coordinator of a layout node. */
internal typealias LayoutCoordinator = androidx.compose.ui.node.NodeCoordinator

internal object DownloadStatus {
    /** The layout node a modifier node is attached to. */
    fun requireLayoutNode(node: DelegatableNode): LayoutNodeParts = LayoutNodeParts(node.requireLayoutNode())
}

/** A layout node's modifier chain, as far as its outer coordinator. */
internal class LayoutNodeParts(private val layoutNode: LayoutNode) {
    val nodes: LayoutNodeParts
        get() = this

    val outerCoordinator: LayoutCoordinator
        get() = layoutNode.nodes.outerCoordinator
}
