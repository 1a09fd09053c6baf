/*
 * Shows a surah's name with a line of ayat count, a bullet and a Makki or Madani label beneath it,
 * in a column that calls onClick when tapped. The showArabic flag picks the Arabic or other name,
 * its typography and the alignment of every line, and three colours tint the title, the subtitle
 * texts and the revelation label.
 */
package app.download.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.download.state.SurahRowCallbacks
import app.download.state.SurahRowState
import app.ui.theme.LocalAppTypography
import app.theme.arabicTitle
import app.theme.caption
import app.theme.title
import com.evtadex.R
import com.evtadex.domain.model.SurahMetadata

/**
 * Clickable title and metadata column of a surah row; aligned to the end when [showArabic] is set.
 */
object SurahHeaderLambda {
    @Composable
    operator fun invoke(
        showArabic: Boolean,
        callbacks: SurahRowCallbacks,
        surahInfo: SurahRowState,
        titleColor: Color,
        subtitleColor: Color,
        metaColor: Color
    ) {
        // showArabic switches text, style and alignment together, so the Arabic name is always
        // end-aligned and the other name start-aligned.
        val horizontalAlignment = if (showArabic) Alignment.End else Alignment.Start
        // remember keyed on callbacks keeps the same click lambda across recompositions and builds
        // a new one only when a different callbacks instance arrives, so clickable is not handed a
        // new lambda on every pass.
        val onClick = remember(callbacks) { { callbacks.onClick() } }
        // clickable comes before padding in the chain, so the 8dp horizontal padding lies inside
        // the tappable area.
        Column(
            modifier = A.W_2.a().clickable(onClick = onClick).padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = horizontalAlignment
        ) {
            val title = if (showArabic) surahInfo.arabicName else surahInfo.name
            val titleStyle = if (showArabic) {
                LocalAppTypography.current.arabicTitle
            } else {
                LocalAppTypography.current.title
            }
            // Long titles are cut to one line ending in an ellipsis, so a long name never wraps
            // onto a second line.
            Text(
                text = title,
                color = titleColor,
                textAlign = if (showArabic) TextAlign.End else TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleStyle
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // ayatCount is formatted into the ayat_count string resource and aligned the same
                // way as the title.
                Text(
                    text = stringResource(R.string.ayat_count, surahInfo.ayatCount),
                    color = subtitleColor,
                    textAlign = if (showArabic) TextAlign.End else TextAlign.Start,
                    style = LocalAppTypography.current.caption
                )
                // The bullet separator uses the subtitle colour at half opacity and, unlike the
                // texts around it, has no textAlign.
                Text(
                    text = "\u2022",
                    color = subtitleColor.copy(alpha = 0.5f),
                    style = LocalAppTypography.current.caption
                )
                val revelationType = surahInfo.revelationType
                // Only MECCAN and MEDINAN get metaColor; any other type falls back to the
                // subtitle colour.
                val revelationColor = when (revelationType) {
                    SurahMetadata.RevelationType.MECCAN, SurahMetadata.RevelationType.MEDINAN -> metaColor
                    else -> subtitleColor
                }
                // Any other revelation type gives an empty label, yet the Text below is still
                // composed with it.
                val revelationLabel = when (revelationType) {
                    SurahMetadata.RevelationType.MECCAN -> stringResource(R.string.makki)
                    SurahMetadata.RevelationType.MEDINAN -> stringResource(R.string.madani)
                    else -> ""
                }
                // Only this caption gets the changed font weight; the other captions keep the
                // caption style as it is.
                Text(
                    text = revelationLabel,
                    color = revelationColor,
                    textAlign = if (showArabic) TextAlign.End else TextAlign.Start,
                    style = LocalAppTypography.current.caption.copy(fontWeight = T0.z_2.C)
                )
            }
        }
    }
}
