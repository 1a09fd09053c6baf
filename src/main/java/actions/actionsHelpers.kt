package actions

/** A deferred call with no arguments, run by whoever holds it. */
typealias DeferredAction = () -> Unit
