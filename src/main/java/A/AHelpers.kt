@file:Suppress("INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/** Foundation layout names under the names the decompiled code uses. */
typealias O = PaddingValues
typealias f_2 = Alignment.Horizontal
typealias i_2 = Arrangement.Vertical

/** PaddingValues(start, top, end, bottom) in dp. */
fun O(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

object k_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmField
    val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** Arrangement.spacedBy(space dp). */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** Box's measure policy for an alignment. */
object p_2 {
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** Row's measure policy, remembered in the caller's composition. */
object T_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = { rowMeasurePolicy(arrangement, alignment) }
        return (policy as (Composer, Int) -> MeasurePolicy)(composer, changed)
    }
}

/** Column's measure policy, remembered in the caller's composition. */
object t_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = { columnMeasurePolicy(arrangement, alignment) }
        return (policy as (Composer, Int) -> MeasurePolicy)(composer, changed)
    }
}

/** Modifier.weight(1f) in a row. */
object W_2 {
    @JvmStatic
    fun a(): Modifier = with(RowScopeInstance) { Modifier.weight(1f, true) }
}

/** Spacer(modifier); R8 put the composer first. */
object c_2 {
    @JvmStatic
    fun a(composer: Composer, modifier: Modifier) {
        val spacer: @Composable () -> Unit = { Spacer(modifier) }
        (spacer as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The window insets the caller reads: e is the navigation bars. */
class b_2(@JvmField val e: WindowInsets) {
    companion object {
        @JvmStatic
        fun e(composer: Composer): b_2 {
            val insets: @Composable () -> WindowInsets = { WindowInsets.navigationBars }
            return b_2((insets as (Composer, Int) -> WindowInsets)(composer, 0))
        }
    }
}

object e0_2 {
    @JvmField
    val v = WindowInsets.Companion
}

/** A modifier as tall as the bottom of the insets. */
fun z_2(insets: WindowInsets): Modifier = Modifier.windowInsetsBottomHeight(insets)
