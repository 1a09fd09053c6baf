/*
 * Renders a full-width playback bar: a thin progress line on top, then a 72dp row with the
 * reciter's circular image, the surah name and reciter name with an optional elapsed/total time,
 * and previous, play/pause and next buttons. All data arrives through constructor fields, so the
 * card holds no state of its own. Each button first gives a long-press haptic pulse and then calls
 * its callback. The center button draws its icon through PlaybackButtonContent with variant 0.
 */
package app.download.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flow.PlayPauseAction
import app.downloads.ui.formatDuration
import app.theme.onSurface
import app.theme.AppThemeLocals
import coil.compose.AsyncImage
import com.evtadex.R
import com.evtadex.domain.model.Surah

class ReciterCardContent(
    val playbackDuration: Long,
    val playbackPosition: Long,
    val accentColor: Color,
    val surah: Surah,
    val borderColor: Color,
    val contentColor: Color,
    val onPrevious: () -> Unit,
    val handle: PlayPauseAction,
    val isPlaying: Boolean,
    val onNext: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // This is the fraction of the track that has played. The guard makes a zero or
            // negative duration yield 0 instead of dividing by zero; for example, position 30000
            // and duration 120000 give 0.25.
            val progress = if (playbackDuration > 0L) playbackPosition.toFloat() / playbackDuration else 0f

            // Passing progress as a lambda lets the indicator read the value when it draws. The
            // track uses the theme's onSurface color at 20% alpha, so the unplayed part stays
            // faint behind accentColor.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxWidth().height(3.dp),
                color = accentColor,
                trackColor = AppThemeLocals.colors.current.onSurface.copy(alpha = 0.2f),
                strokeCap = StrokeCap.Butt,
                gapSize = 0.dp
            )

            // The row has a fixed 72dp height with 16dp side padding. The image loaded from
            // surah.reciterImageUrl shows the same placeholder drawable while loading and on
            // error, so the 48dp bordered circle is never blank.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reciter Image
                AsyncImage(
                    model = surah.reciterImageUrl,
                    contentDescription = stringResource(R.string.cd_reciter_image),
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .border(1.dp, borderColor, CircleShape),
                    placeholder = painterResource(R.drawable.ic_reciter_placeholder),
                    error = painterResource(R.drawable.ic_reciter_placeholder)
                )

                Spacer(modifier = Modifier.width(12.dp))

                // Surah Info
                Column(modifier = Modifier.weight(1f)) {
                    // The Arabic surah name is kept to one line with an ellipsis. Its Column has
                    // weight(1f), so it takes only the width left after the image and controls,
                    // and long names are cut short rather than pushing the buttons off screen.
                    Text(
                        text = surah.nameAr,
                        color = contentColor,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppThemeLocals.typography.current.arabicSurahName.copy(fontSize = 18.sp)
                    )

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = surah.reciterName,
                            color = contentColor.copy(alpha = 0.7f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppThemeLocals.typography.current.latinBody
                        )

                        // The bullet and the position/total text appear only when duration is
                        // positive, the same condition that gives the progress bar a nonzero
                        // fraction.
                        if (playbackDuration > 0L) {
                            Text(
                                text = "•",
                                color = contentColor.copy(alpha = 0.5f),
                                style = AppThemeLocals.typography.current.latinBody
                            )
                            Text(
                                text = "${formatDuration(playbackPosition)} / ${formatDuration(playbackDuration)}",
                                color = accentColor,
                                maxLines = 1,
                                style = AppThemeLocals.typography.current.latinBody.copy(fontSize = 11.sp)
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.width(8.dp))

                // Controls
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // LocalHapticFeedback.current can only be read during composition, so it is
                    // captured here once and then used inside the three onClick lambdas.
                    val haptic = LocalHapticFeedback.current

                    // The previous and next buttons share the 48dp touch size and contentColor
                    // tint, and each click fires haptic feedback before calling onPrevious or
                    // onNext.
                    IconButton(
                        onClick = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onPrevious()
                        },
                        modifier = Modifier.size(48.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Filled.SkipPrevious,
                            contentDescription = null,
                            tint = contentColor
                        )
                    }

                    Spacer(modifier = Modifier.width(4.dp))

                    // The play/pause button fills a 48dp circle in accentColor. Its content is a
                    // PlaybackButtonContent built with variant 0, which draws the white 28dp Pause
                    // or PlayArrow icon for isPlaying.
                    IconButton(
                        onClick = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            handle()
                        },
                        modifier = Modifier
                            .size(48.dp)
                            .background(accentColor, CircleShape),
                        content = PlaybackButtonContent(isPlaying, 0, 0)
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    IconButton(
                        onClick = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onNext()
                        },
                        modifier = Modifier.size(48.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Filled.SkipNext,
                            contentDescription = null,
                            tint = contentColor
                        )
                    }
                }
            }
        }
    }
}
