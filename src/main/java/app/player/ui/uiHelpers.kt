@file:Suppress("INVISIBLE_REFERENCE")

package app.player.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.util.packInts

// Library members under the names DispatchLambda uses.

/** A lazy layout's scroll position, as far as its nearest-range state. */
internal class NearestRangeHolder(val nearestRangeState: State<IntRange>)

internal val LazyListState.scrollPosition: NearestRangeHolder
    get() = NearestRangeHolder(
        object : State<IntRange> {
            override val value: IntRange
                get() = nearestRange
        },
    )

internal val LazyGridState.scrollPosition: NearestRangeHolder
    get() = NearestRangeHolder(
        object : State<IntRange> {
            override val value: IntRange
                get() = nearestRange
        },
    )

/** The coordinator's size, packed (width in the high 32 bits). */
internal val NodeCoordinator.measuredSize: Long
    get() = packInts(size.width, size.height)

internal fun SemanticsModifierNode.applySemantics(config: SemanticsConfiguration) = config.applySemantics()

/** A text range in its packed form (start in the high 32 bits), shifted or masked. */
internal infix fun TextRange.shr(bits: Int): Long = packInts(start, end) shr bits

internal infix fun TextRange.and(mask: Long): Long = packInts(start, end) and mask
