package maps

import java.util.Collections

/** Collects entries in insertion order and builds an immutable map of them. */
class MapBuilder(expectedSize: Int, @JvmField val failOnDuplicates: Boolean) {
    private val entries = LinkedHashMap<Any?, Any?>(expectedSize)

    fun put(key: Any?, value: Any?): MapBuilder {
        if (failOnDuplicates && entries.containsKey(key)) throw IllegalArgumentException("Multiple entries with same key: $key")
        entries[key] = value
        return this
    }

    fun build(): Map<Any?, Any?> = Collections.unmodifiableMap(LinkedHashMap(entries))
}
