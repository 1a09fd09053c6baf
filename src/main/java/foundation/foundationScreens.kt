/*
 * Gives the screens foundation arrangements, box, column, row and spacer helpers under plain
 * names. Each helper passes its arguments, in the same order, to an adapter in A and returns its
 * result unchanged. The helpers that take a composer and change bits must run inside a
 * composition.
 */
package foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Foundation layouts under the screens' names, delegating to the short-name adapters. */
object Arrangements {
    /**
     * Because it is typed as vertical only, it fits a column's arrangement and not a row's.
     */
    @JvmField
    val top: Arrangement.Vertical = A.k_2.c

    /**
     * Because it is typed as HorizontalOrVertical, rows and columns can both take it.
     */
    @JvmField
    val center: Arrangement.HorizontalOrVertical = A.k_2.e

    /** Arrangement.spacedBy(space), space in dp. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = A.k_2.g(space)
}

/**
 * Box helpers: a content-less box, and the measure policy that a box with content lays out by.
 */
object Boxes {
    /** Box(modifier) with no content. */
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) = A.p_2.a(modifier, composer, changed)

    /**
     * The alignment and propagateMinConstraints values go to A.p_2.e unchanged.
     */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        A.p_2.e(alignment, propagateMinConstraints)
}

/**
 * Column helper; the arrangement is vertical and the alignment horizontal, which is the reverse of
 * Rows.
 */
object Columns {
    /**
     * The composer and change bits follow the layout arguments, so it is called during
     * composition.
     */
    @JvmStatic
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = A.t_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}

/**
 * Row helper, mirroring Columns with a horizontal arrangement and vertical alignment.
 */
object Rows {
    /**
     * Same argument order as columnMeasurePolicy: arrangement, alignment, composer, change bits.
     */
    @JvmStatic
    fun rowMeasurePolicy(
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = A.T_2.a(horizontalArrangement, verticalAlignment, composer, changed)
}

/**
 * Unlike box, spacer takes the composer before the modifier, so the arguments must not be swapped.
 */
object Spacers {
    /** Spacer(modifier); R8 put the composer first. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = A.c_2.a(composer, modifier)
}

