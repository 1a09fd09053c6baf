package k5

/** An unmodifiable list, as the media code hands lists of items and subtitles around. */
class j0_2(items: List<Any?>) : List<Any?> by items {
    companion object {
        /** The empty list. */
        val B = j0_2(emptyList())
    }
}
