package search.state

/** What a search shows: Idle, Loading, Success, Empty or Error. */
sealed class SearchResult

object Idle : SearchResult()

object Loading : SearchResult()
