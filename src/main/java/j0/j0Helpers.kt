package j0

import androidx.compose.ui.node.TraversableNode

/** A drag-and-drop target node under its obfuscated name. */
interface e_2 : TraversableNode
