package app.downloads.ui

import R.N0_2
import android.content.Context
import com.evtadex.presentation.favorites.FavoritesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FavoritesFlowCollector(
    private val viewModel: FavoritesViewModel,
    private val context: Context,
    private val favoritesState: N0_2,
) : suspend (CoroutineScope) -> Unit {
    /** The form ScreensKt calls: the arguments and a completion that is always null. */
    constructor(viewModel: FavoritesViewModel, context: Context, favoritesState: N0_2, completion: Continuation<*>?) :
        this(viewModel, context, favoritesState)

    override suspend fun invoke(scope: CoroutineScope) {
        // Collects the view model's events until the coroutine is cancelled
        viewModel.pageEventsFlow.collect(PageEventCollector(context, favoritesState))
    }
}
