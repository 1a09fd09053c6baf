package style

/** The shape a graphics layer clips to, under the name the sheet base gives it. */
typealias TextStyle = androidx.compose.ui.graphics.Shape
