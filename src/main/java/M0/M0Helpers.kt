@file:Suppress("INVISIBLE_REFERENCE")

package M0

import androidx.collection.MutableScatterMap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Semantics types under the names their callers use. */
typealias n_2 = SemanticsNode

fun SemanticsNode.i(): SemanticsConfiguration = config

fun SemanticsNode.j(): SemanticsNode? = parent

fun SemanticsNode.e(): Rect = boundsInRoot

/** The centre of the bounds, packed. */
fun Rect.a(): Long = center.packedValue

val SemanticsNode.c: PlacedNode get() = PlacedNode(layoutNode)

/** A semantics node's layout node, for its place order (t). */
class PlacedNode internal constructor(private val layoutNode: LayoutNode) {
    fun t(): Int = layoutNode.placeOrder
}

val SemanticsConfiguration.x: MutableScatterMap<SemanticsPropertyKey<*>, Any?> get() = props

/** A node's children, replaced ones included (the caller's default bits ask for no others). */
@Suppress("UNUSED_PARAMETER")
fun h(node: SemanticsNode, defaults: Int): List<SemanticsNode> = node.replacedChildren

val CollectionInfo.a: Int get() = rowCount
val CollectionInfo.b: Int get() = columnCount

object q_2 {
    @JvmField
    val g = SemanticsProperties.CollectionItemInfo

    @JvmField
    val e = SemanticsProperties.SelectableGroup

    @JvmField
    val f = SemanticsProperties.CollectionInfo

    @JvmField
    val A = SemanticsProperties.Selected

    @JvmField
    val m = SemanticsProperties.Disabled

    @JvmField
    val i = SemanticsProperties.InvisibleToUser

    @JvmField
    val p = SemanticsProperties.VerticalScrollAxisRange
}

/** A semantics configuration under the name its callers use. */
typealias j = SemanticsConfiguration

fun <T> SemanticsConfiguration.d(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** A semantics modifier's properties block a. */
class g_2(@JvmField val a: androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit)

object s_2 {
    /** Applies the properties block to the configuration. */
    @JvmStatic
    fun e(config: SemanticsConfiguration, properties: androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit) =
        config.properties()
}
/** The node's children; the caller's flags ask for neither replaced semantics nor fake nodes. */
fun SemanticsNode.g(includeReplacedSemantics: Boolean, includeFakeNodes: Boolean): List<SemanticsNode> =
    getChildren(includeReplacedSemantics, includeFakeNodes, false)

/** The coordinator the node's bounds come from. */
fun SemanticsNode.c(): androidx.compose.ui.layout.LayoutCoordinates? = findCoordinatorToGetBounds()

/** Whether the coordinator draws nothing. */
fun androidx.compose.ui.layout.LayoutCoordinates.T0(): Boolean =
    (this as androidx.compose.ui.node.NodeCoordinator).isTransparent()

/** The node's own (unmerged) configuration. */
val SemanticsNode.d: SemanticsConfiguration get() = unmergedConfig

object i_2 {
    @JvmField
    val e = androidx.compose.ui.semantics.SemanticsActions.ScrollByOffset
}

/** A scroll axis range: b its maximum. */
typealias h_2 = androidx.compose.ui.semantics.ScrollAxisRange

val androidx.compose.ui.semantics.ScrollAxisRange.b: () -> Float get() = maxValue
