@file:Suppress("INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Foundation layout names under the names their callers use. */
typealias O = PaddingValues
typealias f_2 = androidx.compose.ui.Alignment.Horizontal

/** PaddingValues(start, top, end, bottom) in dp. */
fun O(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Modifier.weight(1f) in a row. */
object W_2 {
    @JvmStatic
    fun a(): Modifier = with(RowScopeInstance) { Modifier.weight(1f, true) }
}

/** The window insets the caller reads: e is the navigation bars. */
class b_2(@JvmField val e: WindowInsets, @JvmField val k: WindowInsets = e) {
    companion object {
        @JvmStatic
        fun e(composer: Composer): b_2 {
            val insets: @Composable () -> b_2 = {
                b_2(WindowInsets.navigationBars, androidx.compose.foundation.layout.WindowInsets.systemBars)
            }
            return (insets as (Composer, Int) -> b_2)(composer, 0)
        }
    }
}

object e0_2 {
    @JvmField
    val v = WindowInsets.Companion
}

/** Arrangement.SpaceBetween. */
val k_2.g: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween

/** A modifier as tall as the bottom of the insets. */
fun z_2(insets: WindowInsets): Modifier = Modifier.windowInsetsBottomHeight(insets)

/** A block run on an n0.p_2 with a second, optional argument. */
fun interface m_2 {
    fun invoke(target: n0.p_2, extra: Any?)
}
