/*
 * Draws the player view for one surah: a circular reciter image, the titles and reciter names, the
 * ayat count and revelation type, a seek slider with elapsed and total times, previous/play/next
 * controls and a row of secondary actions. SurahDetailContent keeps no state of its own.
 * Everything it shows comes from its parameters, and each click or drag here is passed up through
 * a lambda, so the view only changes when the caller supplies new values such as sliderValue,
 * isPlaying or isLooping. formatTime turns the millisecond positions into minute:second labels.
 */
package app.downloads.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download.ui.DownloadStateButton as DownloadButton
import coil.compose.AsyncImage
import com.evtadex.R
import com.evtadex.domain.model.DownloadState
import com.evtadex.domain.model.Surah
import com.evtadex.domain.model.SurahMetadata

/**
 * sliderValue and trackDuration are treated as milliseconds, because the slider range is built
 * from them and formatTime divides them by 1000 for the labels.
 */
@Composable
fun SurahDetailContent(
    padding: PaddingValues,
    containerColor: Color,
    surah: Surah,
    titleColor: Color,
    secondaryColor: Color,
    reciterColor: Color,
    sliderValue: Long,
    onProgressChange: (Long) -> Unit,
    trackDuration: Long,
    onPreviousClick: () -> Unit,
    onPlayClick: () -> Unit,
    onNextClick: () -> Unit,
    isRtl: Boolean,
    isPlaying: Boolean,
    downloadState: DownloadState,
    hapticFeedback: HapticFeedback,
    onPlaySurah: (Surah) -> Unit,
    context: Context,
    onDeleteDownload: (Surah) -> Unit,
    onLoopClick: () -> Unit,
    isLooping: Boolean,
    onQueueClick: () -> Unit,
    currentIndex: Int
) {
    // The caller's padding is applied first and the 24dp side inset inside it; SpaceEvenly only
    // shares out leftover height, so the fixed spacers below still add their full size.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters here: the shadow comes before clip so it is drawn outside the
        // circle, and clip comes before border and background so both are cut to the circle.
        Spacer(modifier = Modifier.height(16.dp))

        // Reciter image
        Box(
            modifier = Modifier
                .size(200.dp)
                .shadow(
                    elevation = 24.dp,
                    shape = CircleShape,
                    spotColor = containerColor.copy(alpha = 0.5f)
                )
                .clip(CircleShape)
                .border(4.dp, containerColor, CircleShape)
                .background(MaterialTheme.colorScheme.onPrimary)
        ) {
            // Placeholder and error use the same drawable, so a slow, null or failing
            // reciterImageUrl all end up showing the placeholder.
            AsyncImage(
                model = surah.reciterImageUrl,
                contentDescription = stringResource(R.string.cd_reciter_image),
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(R.drawable.ic_reciter_placeholder),
                error = painterResource(R.drawable.ic_reciter_placeholder)
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = surah.nameAr,
                color = titleColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displayLarge.copy(fontSize = 32.sp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = surah.nameEn,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium.copy(color = secondaryColor)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Falls back to reciterName when there is no Arabic name, so in that case the same
            // name appears on this line and the next.
            Text(
                text = surah.reciterNameAr ?: surah.reciterName,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium.copy(color = reciterColor, fontSize = 20.sp)
            )
            Text(
                text = surah.reciterName,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall.copy(color = secondaryColor)
            )

            // Ayat count and Revelation Type
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both lookups are keyed only by surah.number, so they stay correct only while
                // that number matches the numbering SurahMetadata uses.
                val ayatCount = SurahMetadata.getAyatCount(surah.number)
                val revelationType = SurahMetadata.getRevelationType(surah.number)
                Text(
                    text = stringResource(R.string.ayat_count, ayatCount),
                    color = secondaryColor,
                    style = MaterialTheme.typography.titleSmall.copy(fontSize = 13.sp)
                )
                // The bullet separator is always drawn, even when the revelation text after it
                // ends up empty.
                Text(
                    text = "\u2022",
                    color = secondaryColor.copy(alpha = 0.5f),
                    style = MaterialTheme.typography.titleSmall
                )
                // A revelation type other than MECCAN or MEDINAN yields empty text in
                // secondaryColor; the two known types are highlighted in reciterColor.
                Text(
                    text = when (revelationType) {
                        SurahMetadata.RevelationType.MECCAN -> stringResource(R.string.makki)
                        SurahMetadata.RevelationType.MEDINAN -> stringResource(R.string.madani)
                        else -> ""
                    },
                    color = when (revelationType) {
                        SurahMetadata.RevelationType.MECCAN,
                        SurahMetadata.RevelationType.MEDINAN -> reciterColor
                        else -> secondaryColor
                    },
                    style = MaterialTheme.typography.titleSmall.copy(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        Column {
            // The slider is fully controlled: it shows sliderValue and reports drags as Long,
            // dropping any fraction, so the thumb only moves once the caller feeds the new
            // position back.
            Slider(
                value = sliderValue.toFloat(),
                onValueChange = { onProgressChange(it.toLong()) },
                valueRange = 0f..trackDuration.toFloat().coerceAtLeast(1f),
                colors = SliderDefaults.colors(
                    thumbColor = containerColor,
                    activeTrackColor = containerColor,
                    inactiveTrackColor = secondaryColor.copy(alpha = 0.3f)
                )
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Elapsed time comes from the same sliderValue that drives the thumb, so the label
                // follows a drag as soon as the caller updates it.
                Text(
                    text = formatTime(sliderValue),
                    style = MaterialTheme.typography.titleSmall.copy(color = secondaryColor)
                )
                Text(
                    text = formatTime(trackDuration),
                    style = MaterialTheme.typography.titleSmall.copy(color = secondaryColor)
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Playback Controls
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Previous Button
            IconButton(
                onClick = onPreviousClick,
                modifier = Modifier.size(56.dp)
            ) {
                // isRtl only swaps the artwork. This button always calls onPreviousClick, and with
                // isRtl it shows the ic_next drawable.
                Icon(
                    painter = painterResource(if (isRtl) R.drawable.ic_next else R.drawable.ic_previous),
                    contentDescription = stringResource(R.string.previous),
                    tint = titleColor
                )
            }

            Spacer(modifier = Modifier.width(24.dp))

            // Play/Pause Button
            Surface(
                modifier = Modifier
                    .size(80.dp)
                    .clickable { onPlayClick() },
                shape = CircleShape,
                color = reciterColor,
                shadowElevation = 8.dp
            ) {
                // The same onPlayClick fires whether playing or paused; only the icon switches on
                // isPlaying, so the caller decides whether a tap pauses or resumes.
                Icon(
                    painter = painterResource(
                        if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play
                    ),
                    contentDescription = null
                )
            }

            Spacer(modifier = Modifier.width(24.dp))

            // Next Button
            IconButton(
                onClick = onNextClick,
                modifier = Modifier.size(56.dp)
            ) {
                // Mirror of the previous button: onNextClick is always called, and isRtl only
                // changes the drawable.
                Icon(
                    painter = painterResource(if (isRtl) R.drawable.ic_previous else R.drawable.ic_next),
                    contentDescription = stringResource(R.string.next),
                    tint = titleColor
                )
            }
        }

        Spacer(modifier = Modifier.height(32.dp))

        // Each action in this row gives a long-press haptic before its callback, so the feedback
        // happens even if the callback does nothing.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Plays this specific surah through onPlaySurah, separate from the onPlayClick toggle
            // above.
            IconButton(
                onClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onPlaySurah(surah)
                }
            ) {
                Icon(
                    imageVector = Icons.Filled.PlayArrow,
                    contentDescription = surah.nameEn,
                    tint = containerColor
                )
            }

            // The arguments are positional, so they must stay in the order of DownloadButton's
            // parameters; the lambda fires a haptic and then asks for this surah's download to be
            // deleted.
            DownloadButton(
                downloadState,
                {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onDeleteDownload(surah)
                },
                null,
                32.dp,
                24.dp
            )

            IconButton(
                onClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLoopClick()
                }
            ) {
                // The tint reflects isLooping, so the highlighted state depends on the caller
                // flipping that flag after onLoopClick.
                Icon(
                    imageVector = Icons.Filled.Refresh,
                    contentDescription = null,
                    tint = if (isLooping) reciterColor else secondaryColor
                )
            }

            IconButton(
                onClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onQueueClick()
                }
            ) {
                // The queue icon is highlighted only when currentIndex is above 0; index 0 and
                // negative values show the secondary color.
                Icon(
                    imageVector = Icons.Filled.List,
                    contentDescription = null,
                    tint = if (currentIndex > 0) reciterColor else secondaryColor
                )
            }
        }
    }
}

/**
 * Formats milliseconds as minutes and zero-padded seconds without an hours field.
 */
private fun formatTime(millis: Long): String {
    // Integer division drops sub-second milliseconds, so 125999 ms becomes 125 seconds.
    val seconds = millis / 1000
    val minutes = seconds / 60
    // Continuing the example, 125 seconds gives 2 minutes and 5 seconds, shown as "2:05"; minutes
    // never wrap, so 3725000 ms reads "62:05".
    val remainingSeconds = seconds % 60
    return "%d:%02d".format(minutes, remainingSeconds)
}
