package collections

/** Sizes a copy of [items]: their count when known, else 10. */
object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}
