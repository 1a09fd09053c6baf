package layout

typealias Density = androidx.compose.ui.unit.Density
