package q0

/** A graphics layer under the name its callers use. */
typealias b_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
