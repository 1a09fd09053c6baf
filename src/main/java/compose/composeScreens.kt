@file:Suppress("INVISIBLE_REFERENCE")

package compose

import androidx.compose.ui.unit.sp

object ComposeUtils {
    /** value.sp, packed. */
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue
}
