package future

/** A thread waiting on a future (Guava keeps its own private). */
class WaiterNode

/** A listener registered on a future (Guava keeps its own private). */
class ListenerNode
