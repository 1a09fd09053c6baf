package future

/** Guava's abstract future, whose waiter and listener stacks the sheet base swaps. */
typealias PendingResult = com.google.common.util.concurrent.AbstractFuture<*>

/** A thread waiting on a future (Guava keeps its own private). */
class WaiterNode

/** A listener registered on a future (Guava keeps its own private). */
class ListenerNode
