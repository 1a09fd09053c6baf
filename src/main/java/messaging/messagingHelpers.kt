package messaging

/** Computes a result for a task on a background thread. */
fun interface ResultSupplier {
    fun compute(): Any?
}
