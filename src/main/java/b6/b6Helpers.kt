package b6

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object e_2 {
    /** Modifier.border(width dp, color, shape). */
    @JvmStatic
    fun c(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    /** rememberSaveable(inputs, saver, init); the caller's bits leave the key to the composition. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b0(inputs: Array<Any?>, saver: Saver<*, *>, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? {
        val body: @Composable () -> Any? = { rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any) }
        return (body as (Composer, Int) -> Any?)(composer, 0)
    }
}

/** Offset(x, y), packed. */
fun w_2.e(x: Float, y: Float): Long = Offset(x, y).packedValue

/** A lazy grid item's main-axis offset: the y half of its packed offset when vertical, else the x half. */
fun e_2.Z(item: C.t_2, orientation: androidx.compose.foundation.gestures.Orientation): Int =
    if (orientation == androidx.compose.foundation.gestures.Orientation.Vertical) {
        (item.o and 0xffffffffL).toInt()
    } else {
        (item.o shr 32).toInt()
    }
