/*
 * Exposes RectangleShape as a static field.
 */
package n0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object I_2 {
    /** RectangleShape. */
    @JvmField
    val a: Shape = RectangleShape
}
