package geometry

import androidx.compose.ui.geometry.CornerRadius

/** Compose ui-geometry types under the names this package's callers use. */
typealias Size = androidx.compose.ui.geometry.Size
typealias Offset = androidx.compose.ui.geometry.Offset
typealias CornerSize = CornerRadius

fun Offset(x: Float, y: Float): Offset = androidx.compose.ui.geometry.Offset(x, y)

fun CornerSize(x: Float, y: Float): CornerSize = CornerRadius(x, y)
