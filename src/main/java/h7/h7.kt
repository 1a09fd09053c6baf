package h7

/** The source AppInitializer's kind-3 constructor takes; nothing is read from it. */
class j
