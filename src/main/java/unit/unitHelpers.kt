/*
 * Adds two integer offsets component by component, x to x and y to y.
 */
package unit

import androidx.compose.ui.unit.IntOffset

object OffsetMath {
    fun plus(a: IntOffset, b: IntOffset): IntOffset = a + b
}
