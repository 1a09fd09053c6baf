package node

typealias NodeHandle = androidx.compose.ui.node.DelegatableNode
