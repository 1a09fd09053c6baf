package search.state

/**
 * The search tab's state as SearchViewModel sets it: Idle for a blank query, Loading while a
 * search runs, then Success with the results or Error with the failure's message.
 */
sealed class SearchUiState<out T> {
    object Idle : SearchUiState<Nothing>()

    class Loading : SearchUiState<Nothing>()

    data class Success<out T>(val data: T) : SearchUiState<T>()

    data class Error(val message: String?) : SearchUiState<Nothing>()
}
