package modifier

/** Compose modifier types under the names the decompiled code uses. */
typealias UiModifier = androidx.compose.ui.Modifier
typealias ModifierNode = androidx.compose.ui.Modifier.Node
