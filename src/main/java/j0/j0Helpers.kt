package j0

import androidx.compose.ui.node.TraversableNode

/** A drag-and-drop target node under the name its callers use. */
interface e_2 : TraversableNode
