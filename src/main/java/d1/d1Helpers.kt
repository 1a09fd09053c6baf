package d1

/** Dialog properties under the name its callers use. */
typealias p_2 = androidx.compose.ui.window.DialogProperties

/** A dialog window (Compose's DialogWrapper, internal): e updates its dismiss action, properties and layout direction. */
interface q_2 {
    fun e(onDismissRequest: () -> Unit, properties: p_2, layoutDirection: a1.k_2)
}
