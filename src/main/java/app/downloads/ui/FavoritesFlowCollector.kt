package app.downloads.ui

import R.N0_2
import android.content.Context
import com.evtadex.presentation.favorites.FavoritesViewModel
import kotlinx.coroutines.CoroutineScope

class FavoritesFlowCollector(
    private val viewModel: FavoritesViewModel,
    private val context: Context,
    private val favoritesState: N0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collects the view model's events until the coroutine is cancelled
        viewModel.events.flow.collect(PageEventCollector(context, favoritesState))
    }
}
