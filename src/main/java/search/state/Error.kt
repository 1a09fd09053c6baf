/*
 * Search result that carries the message text of a failed search.
 */
package search.state

data class Error(val message: String) : SearchResult()
