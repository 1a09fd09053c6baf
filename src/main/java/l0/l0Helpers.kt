package l0

/** A focus target under its obfuscated name. */
typealias r_2 = androidx.compose.ui.focus.FocusTargetModifierNode
