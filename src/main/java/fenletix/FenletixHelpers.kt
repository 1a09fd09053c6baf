package fenletix

import com.evtadex.presentation.fenletix.FenleTixViewModel

/** The reciter screen's events under the name app.browse uses. */
object FenleTixEvent {
    fun ShowError(resId: Int) = com.evtadex.presentation.fenletix.ReciterEvent.ShowError(resId)
}

/** Queues the download of the listed surah of this number; an unknown number does nothing. */
internal fun downloadSurahByNumber(viewModel: FenleTixViewModel, surahNumber: Int, wifiOnly: Boolean = true) {
    val surah = viewModel._surahs.value.find { it.number == surahNumber } ?: return
    viewModel.downloadSurahUseCase.enqueue(surah, viewModel.reciterName, wifiOnly)
}

internal suspend fun loadFavoriteState(viewModel: FenleTixViewModel) {
    viewModel._isFavorite.value = viewModel.isReciterFavoriteUseCase(viewModel.reciterId)
}

/** Loads the reciter's surahs under this name and image. */
internal suspend fun loadSurahs(viewModel: FenleTixViewModel, reciterName: String, reciterImageUrl: String?) {
    viewModel.reciterName = reciterName
    viewModel.reciterImageUrl = reciterImageUrl
    viewModel.loadSurahs()
}
