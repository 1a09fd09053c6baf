/*
 * Search result that holds the matched surahs, the matched reciters and the query that produced
 * them.
 */
package search.state

import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah

data class Success(
        val surahs: List<Surah>,
        val reciters: ArrayList<Reciter>,
        val query: String
) : SearchResult()
