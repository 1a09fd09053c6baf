@file:Suppress("INVISIBLE_REFERENCE")

package app.player.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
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

internal fun HapticFeedback.perform(type: Int) = performHapticFeedback(HapticFeedbackType(type))

internal fun NodeCoordinator.getTailNode() = tail

/** The coordinator's size, packed (width in the high 32 bits). */
internal val NodeCoordinator.measuredSize: Long
    get() = packInts(size.width, size.height)

internal fun SemanticsModifierNode.clearsDescendantSemantics(): Boolean = shouldClearDescendantSemantics

internal fun SemanticsModifierNode.mergesDescendantSemantics(): Boolean = shouldMergeDescendantSemantics

internal fun SemanticsModifierNode.applySemantics(config: SemanticsConfiguration) = config.applySemantics()

internal val DelegatingNode.firstDelegate
    get() = delegate

internal val ScrollObservationScope.nodeId: Int
    get() = semanticsNodeId

internal val ScrollObservationScope.horizontalRange
    get() = horizontalScrollAxisRange

internal val ScrollObservationScope.verticalRange
    get() = verticalScrollAxisRange

internal var ScrollObservationScope.oldX: Float?
    get() = oldXValue
    set(value) {
        oldXValue = value
    }

internal var ScrollObservationScope.oldY: Float?
    get() = oldYValue
    set(value) {
        oldYValue = value
    }

internal val SemanticsNodeWithAdjustedBounds.node
    get() = semanticsNode

internal val LegacyTextFieldState.onImeAction
    get() = onImeActionPerformed

internal fun LegacyTextFieldState.hasFocus(): Boolean = hasFocus

internal val LegacyTextFieldState.textHolder
    get() = textDelegate

internal fun LegacyTextFieldState.layoutResult() = layoutResult

internal fun TextFieldSelectionManager.dragPosition(): Offset? = currentDragPosition

internal val TextFieldSelectionManager.fieldState: LegacyTextFieldState?
    get() = this.state

internal fun TextFieldSelectionManager.fieldValue() = value

/** The dragged handle is snapshot state; its value is the handle itself. */
internal val Handle?.value: Handle?
    get() = this

/** A text range in its packed form (start in the high 32 bits), shifted or masked. */
internal infix fun TextRange.shr(bits: Int): Long = packInts(start, end) shr bits

internal infix fun TextRange.and(mask: Long): Long = packInts(start, end) and mask

internal fun OffsetMapping.toTransformed(offset: Int): Int = originalToTransformed(offset)

internal fun TextLayoutResultProxy.toInnerCoordinates(packed: Long): Long =
    translateDecorationToInnerCoordinates(Offset(packed)).packedValue

internal val TextLayoutResultProxy.layout: TextLayoutResult
    get() = value

internal fun TextLayoutResult.lineForOffset(offset: Int): Int = getLineForOffset(offset)

internal fun TextLayoutResult.lineLeft(line: Int): Float = getLineLeft(line)

internal fun TextLayoutResult.lineRight(line: Int): Float = getLineRight(line)

internal val TextLayoutResult.paragraphs: MultiParagraph
    get() = multiParagraph

internal fun MultiParagraph.lineTop(line: Int): Float = getLineTop(line)

internal fun MultiParagraph.lineBottom(line: Int): Float = getLineBottom(line)

internal fun ControlledComposition.recordRead(value: Any?) = recordReadOf(value as Any)

internal fun FocusTargetNode.fetchFocusProps() = fetchFocusProperties()

internal fun TextRange.Companion.rangesEqual(a: TextRange, b: TextRange): Boolean = a == b

internal fun Offset.Companion.xOf(packed: Long): Float = androidx.compose.ui.util.unpackFloat1(packed)

internal fun androidx.compose.ui.unit.IntSize.Companion.equalsPacked(a: Long, b: Long): Boolean = a == b
