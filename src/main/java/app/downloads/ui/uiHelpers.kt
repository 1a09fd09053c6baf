package app.downloads.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.screens.ScreensKt
import app.download.ui.SnackbarActionContent
import app.theme.AppThemeLocals
import app.theme.accent
import app.theme.body
import app.theme.title
import com.evtadex.domain.model.DownloadState
import com.evtadex.domain.model.Surah
import settings.SettingsUiState

/** String resources and the loading placeholder's look, for the items that pass their composer. */
object StringResourceHelper {
    /** stringResource(id). */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = v4.f_2.T(composer, id)

    /** The shimmer of a loading placeholder (SnackbarActionContent.shimmer). */
    @JvmStatic
    fun placeholderEffect(modifier: Modifier): Modifier = modifier.composed { SnackbarActionContent.shimmer(this) }
}

/** A lazy list item whose content is a composable lambda of the item scope. */
object LazyListItems {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun item(scope: LazyListScope, content: Any) = scope.item(content = runtime.composableAs<@Composable LazyItemScope.() -> Unit>(content))
}

/** The settings list's fixed items: a gap at the top and the app version at the end. */
object SettingsListEnds {
    val topSpacer: @Composable LazyItemScope.() -> Unit = { ListItemContent.SPACER_16(this) }

    val bottomSpacer: @Composable LazyItemScope.() -> Unit = { ListItemContent.APP_VERSION(this) }
}

/** A gap of [gap] dp between the legal links. */
class PaddingCallback(private val navigator: androidx.compose.ui.platform.UriHandler, private val gap: Int) : (Any, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Spacer(Modifier.height(gap.dp)) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** ScreensKt.LazyColumnList; a null state, alignment or fling is left to LazyColumnList's defaults. */
fun reciterSection(
    changed: Int,
    defaults: Int,
    verticalArrangement: Arrangement.Vertical,
    contentPadding: androidx.compose.foundation.layout.PaddingValues,
    state: androidx.compose.foundation.lazy.LazyListState?,
    composer: Composer,
    content: (androidx.compose.foundation.lazy.LazyListScope) -> Unit,
    horizontalAlignment: Alignment.Horizontal?,
    modifier: Modifier,
    flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
    userScrollEnabled: Boolean,
) = ScreensKt.LazyColumnList(
    changed, defaults, verticalArrangement, contentPadding, state ?: lazylist.ListStates.rememberListState(composer),
    composer, content as (Any?) -> Unit, horizontalAlignment ?: Alignment.Start, modifier,
    flingBehavior ?: fling.FlingBehavior(decay.RememberHelper.rememberDecaySpec(composer)), userScrollEnabled,
)

/** An onboarding page: its icon, title and summary, centered. */
@Suppress("UNCHECKED_CAST")
fun onboardingItem(featuredContent: Any?, icon: ImageVector, title: String, summary: String, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(96.dp), tint = AppThemeLocals.colors.current.accent)
            Spacer(Modifier.height(32.dp))
            Text(title, color = AppThemeLocals.colors.current.textPrimary, style = AppThemeLocals.typography.current.title,
                textAlign = TextAlign.Center)
            Spacer(Modifier.height(16.dp))
            Text(summary, color = AppThemeLocals.colors.current.textSecondary, style = AppThemeLocals.typography.current.body,
                textAlign = TextAlign.Center)
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** A settings row for a link: its icon and label; a tap runs [onClick]. */
@Suppress("UNCHECKED_CAST")
fun linkItem(label: String, icon: ImageVector, onClick: () -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, tint = AppThemeLocals.colors.current.textSecondary)
            Spacer(Modifier.width(16.dp))
            Text(label, color = AppThemeLocals.colors.current.textPrimary, style = AppThemeLocals.typography.current.body)
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The terms of service link's icon. */
fun linkIcon(): ImageVector = Icons.Filled.Description

/** The auto-play switch's value: the state's auto flag (SettingsUiState has no auto-play field of its own). */
val SettingsUiState.isAutoPlayNextEnabled: Boolean get() = isAutoDownloadEnabled

/** The downloads list's header: the number of downloaded surahs; a tap runs [onClick]. */
@Composable
fun SurahsHeaderItem(surahCount: Int, textColor: androidx.compose.ui.graphics.Color, onClick: () -> Unit) {
    Text(
        androidx.compose.ui.res.stringResource(com.evtadex.R.string.surahs_count, surahCount),
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        color = textColor,
        style = AppThemeLocals.typography.current.title,
    )
}

/** The gap after each reciter's group. */
@Composable
fun ItemSpacers() = Spacer(Modifier.height(16.dp))

/** The bottom sheet's drag handle. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun HandleIcon(modifier: Modifier = Modifier) = androidx.compose.material3.BottomSheetDefaults.DragHandle(modifier)

/**
 * The full player under the names SurahDetailScreen passes; the tree's full player (the SurahRow in
 * FenleTixScreen.kt) draws it. That player takes its colours from the theme and has no volume or
 * surah picker, and this caller gives it no position, duration, previous or collapse action, so
 * titleColor, subtitleColor, onVolumeChange and onSurahSelect reach nothing. Its loop button and
 * index tint are fed through isFavorite and volumeSteps.
 */
@Composable
fun SurahRow(
    surah: Surah,
    isPlaying: Boolean,
    titleColor: Color,
    subtitleColor: Color,
    onPlayClick: () -> Unit,
    onPauseClick: () -> Unit,
    onNextClick: () -> Unit,
    onSeekChange: (Float) -> Unit,
    onVolumeChange: (Float) -> Unit,
    onSurahSelect: (Surah) -> Unit,
    onDownloadClick: () -> Unit,
    onDeleteClick: () -> Unit,
    isRepeat: Boolean,
    currentIndex: Int,
    downloadState: DownloadState
) = SurahRow(
    surah = surah,
    isPlaying = isPlaying,
    progress = 0L,
    duration = 0L,
    onPlayPause = if (isPlaying) onPauseClick else onPlayClick,
    onNext = onNextClick,
    onPrevious = {},
    onSeekTo = { onSeekChange(it.toFloat()) },
    onDownload = { onDownloadClick() },
    onRemove = { onDeleteClick() },
    isFavorite = isRepeat,
    volumeSteps = currentIndex,
    downloadState = downloadState,
    onCollapse = {}
)
