package favorites

import com.evtadex.domain.model.Reciter
import com.evtadex.presentation.favorites.FavoritesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Un-favorites (toggles) a reciter from the favorites list; the list itself follows the
 * repository's flow, so nothing else is updated here.
 */
class ReciterFavoriteTask(
    private val reciter: Reciter,
    private val model: FavoritesViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.toggleFavoriteReciterUseCase(reciter)
    }
}
