package app.ui.compose

/** The offset node taking its offset from a density function (an IntOffset box), and whether it follows RTL. */
class OffsetPxNode(@JvmField val offset: (D0.J_2) -> Any?, @JvmField val rtlAware: Boolean)

/** The offset node with a fixed offset in dp, and whether it follows RTL. */
class OffsetNode(@JvmField val x: Float, @JvmField val y: Float, @JvmField val rtlAware: Boolean)

/** The padding node and its padding values. */
class PaddingValuesNode(@JvmField val paddingValues: androidx.compose.foundation.layout.PaddingValues)

/** Sets the layer's transform origin from its packed form (pivot x bits high, pivot y bits low). */
fun androidx.compose.ui.graphics.GraphicsLayerScope.setTransformOrigin(packedOrigin: Long) {
    transformOrigin = androidx.compose.ui.graphics.TransformOrigin(
        Float.fromBits((packedOrigin ushr 32).toInt()), Float.fromBits(packedOrigin.toInt())
    )
}

/** The selection of a text field's value, packed (start high, end low). */
val androidx.compose.ui.text.input.TextFieldValue.packedSelection: Long
    get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)
