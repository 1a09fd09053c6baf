package future

/** The future a measurement call hands back to Java callers. */
typealias ContextElement = com.google.common.util.concurrent.ListenableFuture<*>
