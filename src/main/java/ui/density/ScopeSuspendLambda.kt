package ui.density

// Runs the node's pointer input handler with the node itself as receiver
public suspend fun ScopeSuspendLambda(node: PointerInputNode) {
    // Suspends until the handler returns, and exceptions from it reach the caller.
    node.pointerInputHandler.invoke(node)
}
