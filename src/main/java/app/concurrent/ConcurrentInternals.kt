package app.concurrent

/** The previous node of a [LockFreeNode]. */
typealias s_2 = LockFreeNode

/** Markers of the lock-free list; [b] in a node's next means the list is closed. */
object a_2 {
    @JvmField
    val b = Any()
}

/** Thread state that the context fold passes along. */
class x_2
