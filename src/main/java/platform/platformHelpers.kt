@file:Suppress("INVISIBLE_REFERENCE")

package platform

import android.view.KeyEvent
import android.view.View
import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.ScrollAxisRange
import layout.Placement

internal typealias NodeWithBounds = androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds
internal typealias ScrollObservation = androidx.compose.ui.platform.ScrollObservationScope

/** The view that owns the layout nodes: their placement scope and its key handling. */
interface OwnerView {
    val placementScope: Placement

    fun handleKeyEvent(event: KeyEvent): Boolean

    companion object {
        fun handleKeyEvent(view: OwnerView, event: KeyEvent): Boolean = view.handleKeyEvent(event)
    }
}

/** The accessibility state of the owner view that scroll events update. */
internal interface AccessibilityHelper {
    val view: View
    val focusedVirtualViewId: Int
    val focusedNodeInfo: FocusedNodeInfo?
    val horizontalScrollEvents: MutableIntObjectMap<ScrollAxisRange>
    val verticalScrollEvents: MutableIntObjectMap<ScrollAxisRange>

    fun toVirtualViewId(nodeId: Int): Int

    fun currentNodes(): IntObjectMap<NodeWithBounds>

    fun boundsInScreen(node: NodeWithBounds): android.graphics.Rect

    fun notifySubtreeChanged(layoutNode: LayoutNode)
}

/** The node info of the focused virtual view. */
interface FocusedNodeInfo {
    val info: android.view.accessibility.AccessibilityNodeInfo
}
