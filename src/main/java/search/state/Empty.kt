/*
 * Search result for a query that matched neither surahs nor reciters.
 */
package search.state

data class Empty(val query: String) : SearchResult()
