/*
 * Toggles one surah's favorite status through the view model's use case, then patches the
 * in-memory favorite-number set and surah list directly instead of reloading.
 */
package fenletix

import android.util.Log
import com.evtadex.presentation.fenletix.FenleTixViewModel
import app.logging.AppLogHolder

/**
 * Handles favorite toggle for Surahs.
 */
internal class ToggleFavoriteSurah(
    private val viewModel: FenleTixViewModel,
    private val surahNumber: Int,
) {
    /**
     * Toggles the favorite flag and updates in-memory states.
     *
     * No reload — updates [_favoriteSurahs] and [_surahs] directly.
     */
    suspend fun run() {
        // An unknown surah number returns silently, before any logging or persistence.
        val surah = viewModel._surahs.value.find { it.number == surahNumber }
            ?: return

        Log.i("FenleTixViewModel", "❤️ toggleFavoriteSurah: ${surah.nameEn}, current: ${surah.isFavorite}")
        // The remote logger is optional; when it is null, only the local log is written.
        AppLogHolder.remoteLogger?.log(
            level = "INFO",
            tag = "FenleTixViewModel",
            message = "❤️ toggleFavoriteSurah: ${surah.nameEn}, current: ${surah.isFavorite}",
            null,
        )

        viewModel.toggleFavoriteSurahUseCase(surah)
        // A present number is removed and an absent one added, e.g. {2, 5} toggling 5 gives {2}.
        viewModel._favoriteSurahs.value = viewModel._favoriteSurahs.value.toMutableSet().apply {
            if (contains(surahNumber)) remove(surahNumber) else add(surahNumber)
        }
        // Only the matching surah is copied with its flag inverted; other items keep their
        // instances.
        viewModel._surahs.value = viewModel._surahs.value.map { item ->
            if (item.number == surahNumber) item.copy(isFavorite = !item.isFavorite) else item
        }

        Log.i("FenleTixViewModel", "✅ Favorite updated without reload")
        AppLogHolder.remoteLogger?.log(
            level = "INFO",
            tag = "FenleTixViewModel",
            message = "✅ Favorite updated without reload",
            null,
        )
    }
}
