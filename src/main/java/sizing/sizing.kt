package sizing

import androidx.compose.ui.util.packFloats

object SizeFactory {
    /** A size packed as Compose packs it: width in the high 32 bits, height in the low ones. */
    fun pack(width: Int, height: Int): Long = packFloats(width.toFloat(), height.toFloat())
}
