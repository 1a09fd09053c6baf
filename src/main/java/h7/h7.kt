package h7

/** The source AppInitializer's kind-3 constructor takes; nothing is read from it. */
class j

/** A producer scope under the name the decompiled code uses; A is its channel. */
typealias w_2 = kotlinx.coroutines.channels.ProducerScope<Any?>

val kotlinx.coroutines.channels.ProducerScope<Any?>.A: kotlinx.coroutines.channels.SendChannel<Any?> get() = channel
