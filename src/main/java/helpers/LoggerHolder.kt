package helpers

object OffsetPacking {
    /** An offset's packed form: x in the high 32 bits, y in the low ones. */
    fun pack(x: Float, y: Float): Long = androidx.compose.ui.util.packFloats(x, y)
}
