package h7

/** A channel (the global snapshot manager's apply requests); AppInitializer's kind-3 constructor takes one. */
interface j : kotlinx.coroutines.channels.SendChannel<Any?>
