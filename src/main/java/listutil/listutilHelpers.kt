package listutil

object ListUtils {
    /** Removes every element the filter matches. */
    fun <T> removeMatching(filter: (T) -> Boolean, list: MutableList<T>): Boolean = list.removeAll(filter)
}
