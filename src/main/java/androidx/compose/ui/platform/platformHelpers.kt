package androidx.compose.ui.platform

/** The Android composition locals as their callers name them (the facade class of AndroidCompositionLocals.android.kt). */
typealias AndroidCompositionLocals_androidKt = AndroidCompositionLocalsNames

object AndroidCompositionLocalsNames {
    /** LocalContext. */
    @JvmField
    val b = LocalContext
}
