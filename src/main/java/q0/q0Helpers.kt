package q0

/** A graphics layer under the name the decompiled code uses. */
typealias b_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
