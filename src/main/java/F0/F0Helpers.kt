package F0

import androidx.compose.ui.node.TraversableNode

/** A traversable node and its traversal action under their obfuscated names. */
typealias v0_2 = TraversableNode
typealias u0_2 = TraversableNode.Companion.TraverseDescendantsAction
