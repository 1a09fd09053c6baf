@file:Suppress("INVISIBLE_REFERENCE")

package node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.currentValueOf as consumerValueOf
import androidx.compose.ui.unit.IntOffset
import layout.Placement
import layout.PlaceableItem

object NodeUtils {
    /** Takes the last node off the stack; null when there is no stack or it is empty. */
    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    fun <T> currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T =
        node.consumerValueOf(local)
}

internal object Owners {
    fun requireOwner(node: LayoutNode): Any = node.requireOwner()
}

/** A layout pass delegate: its layout node and outer coordinator. */
internal interface PassDelegate {
    val layoutNode: LayoutNode

    fun getOuterCoordinator(): Coordinator
}

/** A coordinator: placeable, wrapped by its parent coordinator, with the scope it places in. */
interface Coordinator : PlaceableItem {
    val wrappedBy: Coordinator?
    val placementScope: Placement
}

/** Where and how the outer coordinator is to be placed. */
interface PlacementState {
    val layerBlock: (GraphicsLayerScope.() -> Unit)?
    val position: IntOffset
    val zIndex: Float
}

/** The coordinates of a placed coordinator, as its onPlaced callback gets them. */
class CoordinatesHandle(val coordinator: Coordinator)

/** Tells its target's onPlaced callback that a coordinator was placed. */
interface PlacedNotifier {
    val target: PlacedTarget
}

interface PlacedTarget {
    fun getOnPlaced(): ((CoordinatesHandle) -> Unit)?
}
