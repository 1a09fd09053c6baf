package androidx.window.layout

/** A folding feature under the name its callers use. */
typealias f_2 = FoldingFeature
