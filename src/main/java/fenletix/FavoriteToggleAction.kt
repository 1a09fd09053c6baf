/*
 * Toggles the current reciter's favorite status through the view model's use case, then flips the
 * local flag and emits a toast for the new state.
 */
package fenletix

import com.evtadex.R
import com.evtadex.domain.model.Reciter
import com.evtadex.presentation.fenletix.FenleTixViewModel
import com.evtadex.presentation.fenletix.ReciterEvent

/**
 * Handles favorite toggle for Reciters.
 */
internal class FavoriteToggleAction(
    private val viewModel: FenleTixViewModel,
) {
    /** Applies favorite toggle against the repository and emits the result message. */
    suspend fun run() {
        // A null Arabic name or image URL is passed as an empty string.
        viewModel.toggleFavoriteReciterUseCase(
            Reciter(
                id = viewModel.reciterId,
                name = viewModel.reciterName,
                nameAr = viewModel.reciterNameAr ?: "",
                imageUrl = viewModel.reciterImageUrl ?: "",
            ),
        )
        // Runs only after the use case returns; if it throws, the flip and toast are skipped.
        viewModel._isFavorite.value = !viewModel._isFavorite.value
        val isFavorite = viewModel._isFavorite.value
        viewModel.playbackEvents.emit(
            ReciterEvent.ShowToastRes(if (isFavorite) R.string.msg_favorite_added else R.string.msg_favorite_removed),
        )
    }
}
