package androidx.window.layout

/** A folding feature under the name the decompiled code uses. */
typealias f_2 = FoldingFeature
