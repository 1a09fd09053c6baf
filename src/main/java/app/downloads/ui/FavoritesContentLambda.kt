/*
 * Composes a two-tab row on a shared MutableIntState. Tab 0 is selected when the state holds 0 and
 * tab 1 when it holds 1. Each tab's click goes to a SetPageAction carrying the state and that
 * tab's page.
 */
package app.downloads.ui

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource
import com.evtadex.R

/** Favorites pieces by kind: 1 the tab row (0 reciters, 1 surahs) on [selectedIndex]. */
class FavoritesContentLambda(private val selectedIndex: MutableIntState, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The body reads intValue, so a write to the state recomposes the row; the caller's
        // changed bits go to the body as they are.
        val body: @Composable () -> Unit = {
            TabRow(selectedTabIndex = selectedIndex.intValue) {
                Tab(
                    selected = selectedIndex.intValue == 0,
                    onClick = SetPageAction(selectedIndex, 0),
                    text = { Text(stringResource(R.string.favorite_reciters)) },
                )
                Tab(
                    selected = selectedIndex.intValue == 1,
                    onClick = SetPageAction(selectedIndex, 1),
                    text = { Text(stringResource(R.string.favorite_surahs)) },
                )
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
