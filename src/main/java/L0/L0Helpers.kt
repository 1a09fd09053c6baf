package L0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

/** A visitor of scroll-capture candidates. */
typealias j = (l_2) -> Unit

/** A scrollable node found for scroll capture: the node, its depth, its bounds and coordinates. */
class l_2(
    @JvmField val node: SemanticsNode,
    @JvmField val depth: Int,
    @JvmField val viewportBounds: IntRect,
    @JvmField val coordinates: LayoutCoordinates
)
