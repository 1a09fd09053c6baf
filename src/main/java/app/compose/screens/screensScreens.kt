package app.compose.screens

import app.theme.ColorScheme

// The palette as the decompiled screens read it: colours packed into Longs (Color's value), under
// the names they use. Only this package sees them; the Color-typed names live in app.theme.
val ColorScheme.accent: Long get() = accentGreen.value.toLong()
val ColorScheme.background: Long get() = bgPrimary.value.toLong()
val ColorScheme.surface: Long get() = bgCard.value.toLong()
val ColorScheme.onBackground: Long get() = textPrimary.value.toLong()
val ColorScheme.secondaryText: Long get() = textSecondary.value.toLong()
val ColorScheme.outline: Long get() = divider.value.toLong()

fun favoriteIcon(): androidx.compose.ui.graphics.vector.ImageVector = ScreensKt.favoriteIcon()
