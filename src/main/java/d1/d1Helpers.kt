package d1

/** A dialog window (Compose's DialogWrapper, internal): e updates its dismiss action, properties and layout direction. */
interface q_2 {
    fun e(onDismissRequest: () -> Unit, properties: androidx.compose.ui.window.DialogProperties, layoutDirection: a1.k_2)
}
