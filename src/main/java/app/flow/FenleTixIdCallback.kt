/*
 * Turns a surah number into a launched view-model action: mode 0 downloads that surah, and any
 * other mode toggles its favorite state.
 */
package app.flow

import androidx.lifecycle.viewModelScope
import com.evtadex.presentation.fenletix.FenleTixViewModel
import kotlinx.coroutines.launch
import fenletix.ToggleFavoriteSurah
import fenletix.downloadSurahByNumber

class FenleTixIdCallback(private val viewModel: FenleTixViewModel, private val mode: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? = when (mode) {
        0 -> {
            // Any Number is accepted and truncated to Int, so 3.9 becomes surah 3.
            val surahNumber = (p1 as Number).toInt()
            viewModel.viewModelScope.launch {
                downloadSurahByNumber(viewModel, surahNumber)
            }
            Unit
        }
        else -> {
            val surahNumber = (p1 as Number).toInt()
            viewModel.viewModelScope.launch {
                ToggleFavoriteSurah(viewModel, surahNumber).run()
            }
            Unit
        }
    }
}
