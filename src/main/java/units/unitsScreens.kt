package units

/** A dp size, as the animated state holds it. */
typealias DpValue = androidx.compose.ui.unit.Dp
