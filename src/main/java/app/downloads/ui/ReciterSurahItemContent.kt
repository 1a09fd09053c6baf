/*
 * Draws one row of a lazy list from a shared items list, picking the row type by kind. Kind 0
 * treats the item at the given index as a Reciter and any other kind as a Surah. Both pass the
 * clicked model to the single callback and add an 8dp gap below the row.
 */
package app.downloads.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.ComposeHelpers
import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah

class ReciterSurahItemContent(
    private val items: List<Any>,
    private val callback: Function1<Any?, Unit>,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope?, index: Int) {
        when (kind) {
            // The cast throws if the list holds the other model type, and index must lie within
            // items.
            0 -> { val reciter = items[index] as Reciter
                // A reciter with no Arabic name is shown with an empty string rather than null.
                val nameAr = reciter.nameAr ?: ""
                val name = reciter.name
                ComposeHelpers.ReciterItem(nameAr, name, { callback(reciter) })
                Spacer(Modifier.height(8.dp)) }
            else -> { val surah = items[index] as Surah
                ComposeHelpers.SurahItem(
                    surah.number,
                    surah.nameAr,
                    surah.nameEn,
                    { callback(surah) }
                )
                Spacer(Modifier.height(8.dp)) }
        }
    }
}
