package units

/** A density with fixed factors. */
typealias FixedDensity = androidx.compose.ui.unit.Density

fun FixedDensity(density: Float, fontScale: Float): FixedDensity = androidx.compose.ui.unit.Density(density, fontScale)
