package futures

typealias ResolvableFuture = com.google.common.util.concurrent.SettableFuture<Any?>
