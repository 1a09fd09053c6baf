package app.concurrent

/** Markers of the lock-free list; [CLOSED] in a node's next means the list is closed. */
object LockFreeListMarkers {
    @JvmField
    val CLOSED = Any()
}

/** Thread state that the context fold passes along. */
class ThreadState
