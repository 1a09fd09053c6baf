/*
 * Builds the app's Compose theme. AppTheme installs one of two fixed palettes, one type scale, one
 * shape set and the spacing steps as static composition locals, and derives a Material 3 colour
 * scheme from the chosen palette. Extension properties and aliases expose palette and type entries
 * under further names. AppThemeLocals offers the locals under several names, plus an entry point
 * that calls AppTheme from a raw Composer.
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtadex.R

/** The call sites name the palette and the type scale under these names too. */
typealias AppColors = EvtaDexColors
typealias AppTypography = EvtaDexTypography

/** Shapes of the theme (the "EvtaDexShapes" that ThemeFallback names). */
class AppDimens(val itemShape: Shape)

/** Spacing steps in dp, as plain floats (the form the callers pass). */
object AppSpacing {
    /**
     * These are plain floats, not Dp, so a caller must convert them; for example, small.dp gives
     * 8.dp.
     */
    const val small: Float = 8f
    const val medium: Float = 16f
}

// Other names of palette entries used by the call sites.
val EvtaDexColors.accent: Color get() = accentGreen
/**
 * accent, accentPrimary and primary all resolve to accentGreen, so each follows the switch between
 * LightColors and DarkColors.
 */
val EvtaDexColors.accentPrimary: Color get() = accentGreen
val EvtaDexColors.primary: Color get() = accentGreen
val EvtaDexColors.background: Color get() = bgPrimary
val EvtaDexColors.onBackground: Color get() = textPrimary
val EvtaDexColors.headerBackground: Color get() = bgSecondary
val EvtaDexColors.surface: Color get() = bgCard
val EvtaDexColors.card: Color get() = bgCard
val EvtaDexColors.onSurface: Color get() = textPrimary
val EvtaDexColors.secondaryText: Color get() = textSecondary
val EvtaDexColors.iconTint: Color get() = textSecondary
val EvtaDexColors.border: Color get() = divider

// Other names of type-scale entries used by the call sites.
val EvtaDexTypography.body: TextStyle get() = latinBody
val EvtaDexTypography.bodyMedium: TextStyle get() = latinBody
val EvtaDexTypography.caption: TextStyle get() = latinCaption
val EvtaDexTypography.labelLarge: TextStyle get() = latinLabel
val EvtaDexTypography.titleMedium: TextStyle get() = latinSectionTitle
val EvtaDexTypography.title: TextStyle get() = latinScreenTitle
val EvtaDexTypography.arabicTitle: TextStyle get() = arabicReciterName

/**
 * Light palette in ARGB hex, where 0xFF means opaque. The overlay 0x66000000 is black at alpha
 * 0x66, which is 102 of 255, about 40%.
 */
val LightColors = EvtaDexColors(
    bgPrimary = Color(0xFFFBF7EE),
    bgSecondary = Color(0xFFF3EAD7),
    bgCard = Color(0xFFFFFFFF),
    textPrimary = Color(0xFF1B2A24),
    textSecondary = Color(0xFF5E6B64),
    textDisabled = Color(0xFF9FA8A3),
    accentGreen = Color(0xFF0F7B5A),
    accentGold = Color(0xFFC9A227),
    divider = Color(0xFFE4DCCB),
    overlay = Color(0x66000000),
    error = Color(0xFFC62828),
    warning = Color(0xFFE08A00),
    isDark = false,
)

/**
 * Dark palette with the same entries as LightColors. Its overlay alpha of 0x99 (153 of 255, 60%)
 * is stronger than the light palette's.
 */
val DarkColors = EvtaDexColors(
    bgPrimary = Color(0xFF0E1A16),
    bgSecondary = Color(0xFF16241F),
    bgCard = Color(0xFF1C2E27),
    textPrimary = Color(0xFFF2EDE1),
    textSecondary = Color(0xFFA8B4AD),
    textDisabled = Color(0xFF5D6A63),
    accentGreen = Color(0xFF2DBE8C),
    accentGold = Color(0xFFE0C067),
    divider = Color(0xFF2A3B34),
    overlay = Color(0x99000000),
    error = Color(0xFFEF5350),
    warning = Color(0xFFFFB74D),
    isDark = true,
)

/**
 * Fonts come from app resources. Every Arabic style uses Arabic and every Latin style uses Latin;
 * the styles differ only in weight and size.
 */
private val Arabic = FontFamily(Font(R.font.amiri_regular))
private val Latin = FontFamily(Font(R.font.inter_regular))

/**
 * A single type scale serves both palettes; AppTheme provides it unchanged in light and dark mode.
 */
val AppTypeScale = EvtaDexTypography(
    arabicReciterName = TextStyle(fontFamily = Arabic, fontWeight = FontWeight.Bold, fontSize = 20.sp),
    arabicSurahName = TextStyle(fontFamily = Arabic, fontWeight = FontWeight.SemiBold, fontSize = 18.sp),
    arabicSurahMeta = TextStyle(fontFamily = Arabic, fontSize = 13.sp),
    arabicNumber = TextStyle(fontFamily = Arabic, fontSize = 14.sp),
    arabicBody = TextStyle(fontFamily = Arabic, fontSize = 16.sp),
    latinScreenTitle = TextStyle(fontFamily = Latin, fontWeight = FontWeight.Bold, fontSize = 24.sp),
    latinSectionTitle = TextStyle(fontFamily = Latin, fontWeight = FontWeight.SemiBold, fontSize = 18.sp),
    latinBody = TextStyle(fontFamily = Latin, fontSize = 14.sp),
    latinCaption = TextStyle(fontFamily = Latin, fontSize = 12.sp),
    latinLabel = TextStyle(fontFamily = Latin, fontWeight = FontWeight.Medium, fontSize = 14.sp),
)

private val AppShapes = AppDimens(itemShape = RoundedCornerShape(12.dp))

/** The theme's composition locals; the call sites reach each under several names. */
object AppThemeLocals {
    // The local is static, so a new value recomposes the whole provided subtree instead of only
    // tracked readers. Reads outside AppTheme get the ThemeFallback default.
    @JvmField
    val colors: ProvidableCompositionLocal<EvtaDexColors> = staticCompositionLocalOf(ThemeFallback.colorsFallback)

    @JvmField
    val typography: ProvidableCompositionLocal<EvtaDexTypography> =
        staticCompositionLocalOf(ThemeFallback.typographyFallback)

    @JvmField
    val dimens: ProvidableCompositionLocal<AppDimens> = staticCompositionLocalOf(ThemeFallback.shapesFallback)

    // The default and the value that AppTheme provides are the same AppSpacing object.
    @JvmField
    val spacing: ProvidableCompositionLocal<AppSpacing> = staticCompositionLocalOf { AppSpacing }

    // These getters return the same CompositionLocal objects, not their values, so callers still
    // read current.
    val colorScheme get() = colors
    val localColors get() = colors
    val LocalAppColors get() = colors
    val localTypography get() = typography
    val LocalAppTypography get() = typography

    // Reads colors.current, so it works only inside composition. ReadOnlyComposable lets the read
    // skip creating a group.
    val current: EvtaDexColors
        @Composable @ReadOnlyComposable get() = colors.current

    /** The theme in the compiled form its restart lambda (ThemedContentLambda) calls. */
    operator fun invoke(isDarkMode: Boolean, content: ComposableLambda, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        val theme: @Composable () -> Unit = { AppTheme(isDarkMode, body) }
        // The cast lets plain code call the composable with the caller's Composer and changed
        // mask, which are passed through as given.
        @Suppress("UNCHECKED_CAST")
        (theme as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** Palette and type scale of the theme in effect. */
object AppTheme {
    /**
     * Reads require a composition; outside AppTheme, they return the locals' defaults.
     */
    val colors: EvtaDexColors
        @Composable @ReadOnlyComposable get() = AppThemeLocals.colors.current

    val typography: EvtaDexTypography
        @Composable @ReadOnlyComposable get() = AppThemeLocals.typography.current
}

/** Material 3's colour scheme made from the palette, so that Material components take its accent. */
private fun EvtaDexColors.materialColors() = (if (isDark) darkColorScheme() else lightColorScheme()).copy(
    primary = accentGreen, onPrimary = bgCard, secondary = accentGold, onSecondary = bgCard,
    background = bgPrimary, onBackground = textPrimary, surface = bgCard, onSurface = textPrimary,
    surfaceVariant = bgSecondary, onSurfaceVariant = textSecondary, outline = divider, error = error,
)

@Composable
fun AppTheme(isDarkMode: Boolean, content: @Composable () -> Unit) {
    // Only isDarkMode chooses anything here: it picks the palette, while typography, shapes and
    // spacing are the same in both modes.
    val colors = if (isDarkMode) DarkColors else LightColors
    // All four locals are provided together, so the content below sees one consistent palette,
    // type scale, shape set and spacing.
    CompositionLocalProvider(
        AppThemeLocals.colors provides colors,
        AppThemeLocals.typography provides AppTypeScale,
        AppThemeLocals.dimens provides AppShapes,
        AppThemeLocals.spacing provides AppSpacing,
    ) {
        // MaterialTheme is nested inside the providers, so Material components take accentGreen as
        // primary while the app's own components read the locals. Both come from the same palette.
        MaterialTheme(colorScheme = colors.materialColors(), content = content)
    }
}
