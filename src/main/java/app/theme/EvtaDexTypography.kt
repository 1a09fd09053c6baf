/*
 * Bundles ten Compose text styles: five Arabic ones for reciter, surah, number and body text, and
 * five Latin ones for titles, body and labels.
 */
package app.theme

import androidx.compose.ui.text.TextStyle

data class EvtaDexTypography(
    val arabicReciterName: TextStyle,
    val arabicSurahName: TextStyle,
    val arabicSurahMeta: TextStyle,
    val arabicNumber: TextStyle,
    val arabicBody: TextStyle,
    val latinScreenTitle: TextStyle,
    val latinSectionTitle: TextStyle,
    val latinBody: TextStyle,
    val latinCaption: TextStyle,
    val latinLabel: TextStyle,
)
