package fontload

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
