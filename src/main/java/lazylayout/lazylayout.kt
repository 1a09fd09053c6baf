package lazylayout

import androidx.compose.runtime.Composer

/** Items of a lazy layout: their count, keys, content types and content. */
interface ItemProvider {
    fun indexOf(element: Any?): Int

    fun itemCount(): Int

    fun getKey(index: Int): Any?

    fun Item(index: Int, key: Any?, composer: Composer, changed: Int)

    fun getContentType(index: Int): Any?
}

/** Index of an item by its key and key of an item by its index. */
interface KeyIndexMap {
    fun indexOf(element: Any?): Int

    fun getKey(index: Int): Any?
}

/** The key map of the items in the nearest range of the interval content. */
@Suppress("INVISIBLE_REFERENCE")
fun KeyIndexMap(range: IntRange, content: androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent<*>): KeyIndexMap {
    val map = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap(range, content)
    return object : KeyIndexMap {
        override fun indexOf(element: Any?): Int = if (element == null) -1 else map.getIndex(element)

        override fun getKey(index: Int): Any? = map.getKey(index)
    }
}
/** The key a lazy layout gives an item at [index] that has no key of its own. */
fun ItemPlaceholder(index: Int): Any = androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey(index)
