package search.state

object Constants {
    /** How long the query must stay unchanged before a search runs. */
    const val SEARCH_DEBOUNCE_TIME_MS = 400L
}
