package state

/** Holds one value that can be read at any time. */
fun interface ValueHolder {
    fun getValue(): Any?
}
