/*
 * Pushes a chosen reciter's fields into the view model, then starts two independent coroutines on
 * its scope that load favorite state and the surah list.
 */
package app.flow

import androidx.compose.runtime.MutableState
import com.evtadex.domain.model.Reciter
import com.evtadex.presentation.fenletix.FenleTixViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import fenletix.loadFavoriteState
import fenletix.loadSurahs

class FenleTixObserver(private val reciterState: MutableState<Reciter?>, private val viewModel: FenleTixViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null reciter makes the whole call a no-op.
        reciterState.value?.let { reciter ->
            viewModel.setReciter(reciter.id, reciter.name, reciter.nameAr, reciter.imageUrl)
            // setReciter completes before either launch; the two loads are not ordered against
            // each other.
            viewModel.viewModelScope.launch {
                loadFavoriteState(viewModel)
            }
            viewModel.viewModelScope.launch {
                loadSurahs(viewModel, reciter.name, reciter.imageUrl)
            }
        }
    }
}
