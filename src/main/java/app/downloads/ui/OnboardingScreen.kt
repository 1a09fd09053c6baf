/*
 * Shows a four-page onboarding pager with a row of buttons under it. The page index lives in the
 * pager state. Previous and Next launch scroll actions in a scope bound to the composition, and
 * each action reads the current page when it runs. On the last page the main button calls onFinish
 * instead of scrolling.
 */
package app.downloads.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppThemeLocals
import com.evtadex.R
import kotlinx.coroutines.launch

/**
 * The first-launch pager: four pages (OnboardingPageContent), Previous from the second page on,
 * Next to the following page; Start on the last page runs onFinish.
 */
@Composable
fun OnboardingScreen(onFinish: () -> Any?) {
    val pagerState = rememberPagerState { 4 }
    val scope = rememberCoroutineScope()
    // One content object serves every page; the pager calls it with the page index and changed
    // bits 0.
    val pageContent = OnboardingPageContent(0)
    Column(
        Modifier.fillMaxSize().background(AppThemeLocals.colors.current.bgPrimary).systemBarsPadding().padding(24.dp)
    ) {
        HorizontalPager(pagerState, Modifier.weight(1f)) { page -> pageContent(this, page, currentComposer, 0) }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // On page 0 an empty Spacer fills the left slot, so SpaceBetween keeps the main button
            // at the right.
            if (pagerState.currentPage > 0) {
                TextButton(onClick = { scope.launch { ScrollToPreviousPage(pagerState).invoke(this) } }) {
                    ListItemContent.PREVIOUS_BUTTON_LABEL(null)
                }
            } else {
                Spacer(Modifier)
            }
            // The bound 3 is the last index of the 4 pages: on page 2 a tap scrolls to 3, and on
            // page 3 it calls onFinish.
            Button(onClick = {
                if (pagerState.currentPage < 3) scope.launch { ScrollToNextPage(pagerState).invoke(this) } else onFinish()
            }) {
                // This uses the same bound as the click, so the label reads Start exactly when a
                // tap finishes.
                Text(stringResource(if (pagerState.currentPage < 3) R.string.onboarding_next else R.string.onboarding_start))
            }
        }
    }
}
