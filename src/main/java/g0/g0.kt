/*
 * Names Compose alignments under short field names for static access.
 */
package g0

import androidx.compose.ui.Alignment

/** Alignments under the names their callers use. */
object b_2 {
    @JvmField
    val x: Alignment = Alignment.TopStart

    @JvmField
    val B: Alignment = Alignment.Center

    /**
     * This is vertical only, the kind a row's verticalAlignment takes.
     */
    @JvmField
    val H: Alignment.Vertical = Alignment.CenterVertically

    /**
     * This one and J are horizontal only, the kind a column's horizontalAlignment takes.
     */
    @JvmField
    val I: Alignment.Horizontal = Alignment.Start

    @JvmField
    val J: Alignment.Horizontal = Alignment.CenterHorizontally
}
