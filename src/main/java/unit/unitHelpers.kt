package unit

import androidx.compose.ui.unit.IntOffset

typealias SizeValue = androidx.compose.ui.unit.IntSize

object OffsetMath {
    fun plus(a: IntOffset, b: IntOffset): IntOffset = a + b
}
