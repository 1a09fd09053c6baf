package components

import com.google.firebase.inject.Provider

/** A provider whose value arrives later; [handler] waits for it until [delegate] is set. */
class DeferredProvider(@JvmField var handler: Any?, @JvmField var delegate: Provider<Any?>) : Provider<Any?> {
    override fun get(): Any? = delegate.get()

    companion object {
        @JvmField
        val EMPTY: Provider<Any?> = Provider<Any?> { null }
    }
}

/** A set of provided values, filled from [pending] providers once it is resolved. */
class LazyProviderSet {
    @JvmField
    var values: MutableSet<Any?>? = null
    @JvmField
    val pending: MutableSet<Provider<Any?>> = HashSet()
}
