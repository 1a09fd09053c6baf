/*
 * Loads reciters from the repository and passes the results to a ViewModelCollector bound to the
 * search view model.
 */
package search.state

import app.browse.ViewModelCollector
import com.evtadex.presentation.search.SearchViewModel

internal class ReciterLoader(private val viewModel: SearchViewModel) {

    suspend fun load() {
        viewModel.getRecitersUseCase.repository.getReciters(1, 100)
                .collect(ViewModelCollector(viewModel))
    }
}
