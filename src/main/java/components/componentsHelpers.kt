package components

import inject.ValueProvider

/** A provider whose value arrives later; [handler] waits for it until [delegate] is set. */
class DeferredProvider(@JvmField var handler: Any?, @JvmField var delegate: ValueProvider) : ValueProvider {
    override fun get(): Any? = delegate.get()

    companion object {
        @JvmField
        val EMPTY: ValueProvider = ValueProvider { null }
    }
}

/** A set of provided values, filled from [pending] providers once it is resolved. */
class LazyProviderSet {
    @JvmField
    var values: MutableSet<Any?>? = null
    @JvmField
    val pending: MutableSet<ValueProvider> = HashSet()
}
