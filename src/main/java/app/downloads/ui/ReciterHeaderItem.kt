/*
 * Renders one reciter header as a lazy list item, reading the names, image, surah count and
 * favorite flag from the held ReciterInfo. The expand and collapse callbacks are forwarded
 * unchanged to ScreensKt.ReciterHeader.
 */
package app.downloads.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.screens.ScreensKt
import com.evtadex.R
import fenletix.ReciterInfo

/**
 * Lazy list item block showing the reciter header.
 */
internal class ReciterHeaderItem(
    private val reciterInfo: ReciterInfo,
    private val onExpand: () -> Unit,
    private val onCollapse: () -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The surah count fills the format argument of the surahs_count string resource, so the
        // label follows the current app language.
        val surahLabel = stringResource(R.string.surahs_count, reciterInfo.surahCount)
        val headerModifier = Modifier.padding(bottom = 8.dp)
        ScreensKt.ReciterHeader(
            reciterInfo.nameAr, reciterInfo.name, reciterInfo.imageUrl,
            surahLabel, reciterInfo.isFavorite,
            onExpand, onCollapse, headerModifier, currentComposer, 0
        )
    }
}
