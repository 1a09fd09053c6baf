package b1

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

object b_2 {
    /** The non-linear converter for a font scale, or null where the scale is linear. */
    @JvmStatic
    fun a(fontScale: Float): FontScaleConverter? = FontScaleConverterFactory.forScale(fontScale)
}
