package h7

/** A channel (the global snapshot manager's apply requests); AppInitializer's kind-3 constructor takes one. */
interface j : kotlinx.coroutines.channels.SendChannel<Any?>

/** A producer scope under the name its callers use; A is its channel. */
typealias w_2 = kotlinx.coroutines.channels.ProducerScope<Any?>

val kotlinx.coroutines.channels.ProducerScope<Any?>.A: kotlinx.coroutines.channels.SendChannel<Any?> get() = channel
