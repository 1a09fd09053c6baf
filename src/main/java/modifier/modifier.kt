package modifier

/** Compose modifier types under the names their callers use. */
typealias UiModifier = androidx.compose.ui.Modifier
typealias ModifierNode = androidx.compose.ui.Modifier.Node
