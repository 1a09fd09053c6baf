package units

/** A dp size, as the animated state holds it. */
typealias DpValue = androidx.compose.ui.unit.Dp

/** A density with fixed factors. */
typealias FixedDensity = androidx.compose.ui.unit.Density

fun FixedDensity(density: Float, fontScale: Float): FixedDensity = androidx.compose.ui.unit.Density(density, fontScale)
