@file:Suppress("INVISIBLE_REFERENCE")

package layout

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.requireLayoutNode

internal object DownloadStatus {
    /** The layout node a modifier node is attached to. */
    fun requireLayoutNode(node: DelegatableNode): LayoutNodeParts = LayoutNodeParts(node.requireLayoutNode())
}

/** A layout node's modifier chain, as far as its outer coordinator. */
internal class LayoutNodeParts(private val layoutNode: LayoutNode) {
    val nodes: LayoutNodeParts
        get() = this

    val outerCoordinator: NodeCoordinator
        get() = layoutNode.nodes.outerCoordinator
}

/** The composition local the consumer nodes read. */
object LayoutLocals {
    val key = androidx.compose.ui.platform.LocalDensity
}

/** The scope a placeable is placed in. */
interface Placement {
    /** Prepares the scope for placing [placeable]. */
    fun prepare(placeable: PlaceableItem)

    companion object {
        fun prepare(scope: Placement, placeable: PlaceableItem) = scope.prepare(placeable)
    }
}

/** Something placed at a position with a z-index and an optional layer block. */
interface PlaceableItem {
    val apparentToRealOffset: androidx.compose.ui.unit.IntOffset

    fun placeAt(
        position: androidx.compose.ui.unit.IntOffset,
        zIndex: Float,
        layerBlock: (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)?,
    )
}
