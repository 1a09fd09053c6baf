/*
 * Draws one of ten fixed pieces of list content, chosen by the integer kind stored in each
 * instance. The companion object holds one shared instance per kind, so callers pass a named
 * constant and invoke it inside composition. Invoking reads colors and typography from the app's
 * composition locals and text from string resources, so it has to run from composable code. The
 * scope argument is never read.
 */
package app.downloads.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppThemeLocals
import app.theme.bodyMedium
import app.theme.labelLarge
import app.theme.primary
import app.theme.titleMedium
import com.evtadex.R

/**
 * Instances hold only kind and no other state, so one instance can be reused across lists and
 * recompositions.
 */
class ListItemContent(private val kind: Int) {
    @Composable
    operator fun invoke(scope: Any?) {
        // Only 0 to 8 have their own branches; 9, and any other value, falls to the version text.
        when (kind) {
            // Centers a 24dp spinner in a full-width box with 16dp padding, tinted with the
            // theme's primary color.
            0 -> { Box(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = AppThemeLocals.LocalAppColors.current.primary
                    )
                } }
            // Kinds 1, 5 and 8 are plain vertical gaps of 16, 80 and 12 dp, with no width, so they
            // take only height in a column.
            1 -> Spacer(Modifier.height(16.dp))
            // This is only the label text; it has no click handling of its own, so any button
            // behaviour comes from what wraps it.
            2 -> Text(
                stringResource(R.string.onboarding_previous),
                color = AppThemeLocals.LocalAppColors.current.textPrimary,
                style = AppThemeLocals.LocalAppTypography.current.labelLarge
            )
            // The top app bar has no actions
            3 -> Unit
            // The fixed 200dp height keeps the empty-result message centered in a visible area
            // even when the list has nothing else.
            4 -> { Box(
                    modifier = Modifier.fillMaxWidth().height(200.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        stringResource(R.string.no_surahs_found),
                        color = AppThemeLocals.LocalAppColors.current.textPrimary,
                        style = AppThemeLocals.LocalAppTypography.current.bodyMedium
                    )
                } }
            5 -> Spacer(Modifier.height(80.dp))
            // Copying titleMedium with only fontSize changed keeps that style's weight and other
            // settings but sets the size to 18sp; kind 7 does the same for its header.
            6 -> Text(
                stringResource(R.string.reciters),
                modifier = Modifier.padding(bottom = 8.dp),
                color = AppThemeLocals.LocalAppColors.current.textPrimary,
                style = AppThemeLocals.LocalAppTypography.current.titleMedium.copy(fontSize = 18.sp)
            )
            7 -> Text(
                stringResource(R.string.surahs),
                modifier = Modifier.padding(bottom = 8.dp),
                color = AppThemeLocals.LocalAppColors.current.textPrimary,
                style = AppThemeLocals.LocalAppTypography.current.titleMedium.copy(fontSize = 18.sp)
            )
            8 -> Spacer(Modifier.height(12.dp))
            else -> Text(
                stringResource(R.string.app_version, "1.2.0"),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                color = AppThemeLocals.LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = AppThemeLocals.LocalAppTypography.current.bodyMedium.copy(fontSize = 13.sp)
            )
        }
    }

    /**
     * Each constant's name matches its branch above, so kind 3 is the empty top-bar actions slot
     * and kind 9 the version line.
     */
    companion object {
        @JvmField val LOADING_INDICATOR = ListItemContent(0)
        @JvmField val SPACER_16 = ListItemContent(1)
        @JvmField val PREVIOUS_BUTTON_LABEL = ListItemContent(2)
        @JvmField val TOP_BAR_ACTIONS = ListItemContent(3)
        @JvmField val NO_SURAHS_FOUND = ListItemContent(4)
        @JvmField val SPACER_80 = ListItemContent(5)
        @JvmField val RECITERS_HEADER = ListItemContent(6)
        @JvmField val SURAHS_HEADER = ListItemContent(7)
        @JvmField val SPACER_12 = ListItemContent(8)
        @JvmField val APP_VERSION = ListItemContent(9)
    }
}
