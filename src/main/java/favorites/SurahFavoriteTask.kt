package favorites

import com.evtadex.domain.model.Surah
import com.evtadex.presentation.favorites.FavoritesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Un-favorites (toggles) a surah from the favorites list; the list itself follows the
 * repository's flow, so nothing else is updated here.
 */
class SurahFavoriteTask(
    private val surah: Surah,
    private val model: FavoritesViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.toggleFavoriteSurahUseCase(surah)
    }
}
