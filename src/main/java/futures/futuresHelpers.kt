package futures

/** Guava's reads of finished futures. */
object FutureResults {
    @JvmStatic
    @Throws(java.util.concurrent.ExecutionException::class)
    fun getDone(future: java.util.concurrent.Future<*>): Any? = com.google.common.util.concurrent.Futures.getDone(future)
}
