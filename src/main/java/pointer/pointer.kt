package pointer

/** Compose pointer-input types under the names the decompiled code uses. */
typealias EventPass = androidx.compose.ui.input.pointer.PointerEventPass
typealias ModifierDefaults = androidx.compose.ui.input.pointer.PointerEvent
typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
typealias PointerScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope
