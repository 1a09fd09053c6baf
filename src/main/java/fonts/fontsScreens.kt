package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField
    val semiBold: FontWeight = FontWeight.SemiBold
}

/** The system's font weight adjustment (API 31+). */
class FontWeightAdjustment private constructor() {
    fun adjustment(context: android.content.Context): Int = context.resources.configuration.fontWeightAdjustment

    companion object {
        @JvmField
        val instance = FontWeightAdjustment()
    }
}

/** The weight adjustment that resolved fonts get. */
class FontResolveInterceptor(val weightAdjustment: Int)
