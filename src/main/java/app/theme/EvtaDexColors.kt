/*
 * Bundles one palette's Compose colors (backgrounds, text tiers, accents, status) with an isDark
 * flag; as a data class, it compares by value.
 */
package app.theme

import androidx.compose.ui.graphics.Color

data class EvtaDexColors(
    val bgPrimary: Color,
    val bgSecondary: Color,
    val bgCard: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textDisabled: Color,
    val accentGreen: Color,
    val accentGold: Color,
    val divider: Color,
    val overlay: Color,
    val error: Color,
    val warning: Color,
    val isDark: Boolean,
)
