/*
 * Adds three more names for existing type-scale styles; each getter returns that style itself.
 */
package app.theme

import androidx.compose.ui.text.TextStyle

// Type-scale names the screens use.
val EvtaDexTypography.headline: TextStyle get() = latinScreenTitle
val EvtaDexTypography.label: TextStyle get() = latinLabel
val EvtaDexTypography.description: TextStyle get() = latinBody
