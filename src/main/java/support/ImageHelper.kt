package support

import androidx.compose.ui.util.packFloats

object ImageHelper {
    /** A size packed as Compose packs it: width in the high 32 bits, height in the low ones. */
    fun packSize(width: Float, height: Float): Long = packFloats(width, height)
}
