package favorites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.screens.ScreensKt
import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah

/**
 * The favorites tab: ScreensKt.FavoritesScreen, whose reciter rows open the reciter and whose
 * surah rows play the surah; its top bar's back button goes back to the first tab, Reciters.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun favoritesScreen(
    onBack: (String) -> Unit,
    onPlaySurah: (Surah) -> Unit,
    onExploreReciters: (Reciter) -> Unit
) {
    ScreensKt.FavoritesScreen(
        { _: Any? -> onBack("Reciters") },
        onPlaySurah as (Any?) -> Unit,
        onExploreReciters as (Any?) -> Unit,
        currentComposer,
        0
    )
}
