/*
 * Gathers many small zero-argument actions behind one class. Each instance stores two operands and
 * an integer kind, and invoke casts the operands to the types that kind expects and runs that
 * action. The actions include building lazy list and grid item providers, placement and semantics
 * walks over layout nodes, accessibility scroll reporting, text field and selection helpers,
 * favorites and settings callbacks, preference storage setup, and event or channel forwarding.
 * Callers of the primary constructor must pair the operands with a kind that matches their types,
 * because a mismatch fails with ClassCastException only when invoke runs.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.player.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import callbacks.EventData
import callbacks.EventNode
import kotlinx.coroutines.channels.SendChannel
import com.evtadex.domain.model.Download
import com.evtadex.domain.model.Reciter
import com.evtadex.domain.model.Surah
import com.evtadex.presentation.favorites.FavoritesViewModel
import crypto.MasterKeySpec
import crypto.SecurePrefs
import favorites.ReciterFavoriteTask
import favorites.SurahFavoriteTask
import focus.Direction
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.logging.AppLogHolder
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.text.input.TextFieldValue
import input.ImeActionValue
import androidx.compose.ui.text.input.ImeOptions
import java.io.File
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch
import layout.LayoutLocals
import layout.Placement
import layout.PlaceableItem
import layoututil.LayoutUtils
import lazygrid.GridIntervalContent
import lazygrid.GridItemsProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import lazylayout.KeyIndexMap
import mathutil.MathHelpers
import androidx.compose.ui.Modifier
import node.CoordinatesHandle
import node.Coordinator
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.DelegatingNode
import node.NodeUtils
import node.Owners
import node.PassDelegate
import node.PlacedNotifier
import node.PlacementState
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.TailModifierNode
import androidx.compose.ui.node.LayoutNode
import platform.AccessibilityHelper
import androidx.compose.ui.platform.SoftwareKeyboardController
import platform.NodeWithBounds
import platform.OwnerView
import platform.ScrollObservation
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.collection.ScatterSet
import security.KeyProvider
import selection.SelectionController
import androidx.compose.ui.semantics.SemanticsConfiguration
import settings.SettingsUiState
import state.EntryFilter
import state.TargetTracker
import text.FieldState
import androidx.compose.foundation.text.Handle
import unit.OffsetMath
import androidx.compose.ui.unit.IntSize
import vectors.NodeVector

/**
 * first and second are read only inside invoke, and their order depends on the kind: kind 12 holds
 * the list first and the callback second.
 */
class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kind 11 passes the reciter to the callback unchanged.
     */
    constructor(onReciter: (Reciter) -> Unit, reciter: Reciter) : this(onReciter, 11, reciter)

    /**
     * Stores the downloads list as first and the callback as second, the reverse of the other two
     * constructors, because kind 12 reads them in that order.
     */
    constructor(onDownload: (Download) -> Unit, downloads: List<Download>) : this(downloads, 12, onDownload)

    /**
     * Kind 13 reads settings only at invoke time, so the toggle uses whatever language the given
     * state object holds then.
     */
    constructor(onLanguage: (String) -> Unit, settings: SettingsUiState) : this(onLanguage, 13, settings)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind outside 0 to 25 falls to the else branch, which reads a composition local.
        return when (kind) {
            0 -> {
                // first must be a State whose value is the interval content; reading it here picks
                // up the latest content on every call.
                val value = (first as State<*>).value as LazyLayoutIntervalContent<*>
                val state = second as LazyListState
                val keyIndexMap = KeyIndexMap(state.nearestRange, value)
                LazyItemsProvider(state, value, keyIndexMap)
            }
            1 -> {
                // Kind 1 forwards the choice's string value to the callback.
                val text = (second as options.Choice).value
                (first as (String) -> Unit).invoke(text)
                Unit
            }
            // Kind 2 sends the haptic feedback first and then runs the callback.
            2 -> {
                (first as HapticFeedback).performHapticFeedback(HapticFeedbackType(9))
                (second as () -> Unit).invoke()
                Unit
            }
            3 -> {
                // Kind 3 mirrors kind 0 for grids, with grid content and grid state.
                val value = (first as State<*>).value as GridIntervalContent
                val state = second as LazyGridState
                val keyIndexMap = KeyIndexMap(
                    state.nearestRange,
                    value
                )
                GridItemsProvider(state, value, keyIndexMap)
            }
            4 -> {
                val context = first as Context
                // Builds the path datastore/settings.preferences_pb under the app's files
                // directory; only the File object is returned, and nothing is created or read
                // here.
                val fileName = "settings" + ".preferences_pb"
                File(context.applicationContext.filesDir, "datastore/" + fileName)
            }
            5 -> {
                var result: Any? = null
                // Kind 5 returns a non-null first as it is; otherwise it computes the bounds from
                // the coordinator in second.
                val bounds = first as Rect?
                if (bounds == null) {
                    val coordinator = second as NodeCoordinator
                    // A detached tail leaves the result null rather than giving a rectangle.
                    if (coordinator.tail.isAttached) {
                        // rectOf is given a zero packed offset and the measured size converted to
                        // a size.
                        result = MathHelpers.rectOf(0L, LayoutUtils.toSize(coordinator.measuredSize))
                    }
                } else {
                    result = bounds
                }
                result
            }
            6 -> {
                // Kind 6 applies semantics from a layout node's modifier chain into the
                // configuration held by second's ref.
                val chain = (first as LayoutNode).nodes
                // When kind bit 8 is absent from the head's aggregate child set, no node in the
                // chain can match, so the whole walk is skipped.
                if (((chain.head as Modifier.Node).aggregateChildKindSet and 8) != 0) {
                    // Walks from the tail toward the head through parent links, so nodes nearer
                    // the tail are applied first.
                    var current: Modifier.Node? = chain.tail as TailModifierNode
                    while (current != null) {
                        if ((current.kindSet and 8) != 0) {
                            // visiting and stack together form a depth-first walk over this node
                            // and its delegates; stack is allocated only when a node has two or
                            // more matching delegates.
                            var visiting: Modifier.Node? = current
                            var stack: NodeVector? = null
                            while (visiting != null) {
                                if (visiting is SemanticsModifierNode) {
                                    val clears = visiting.shouldClearDescendantSemantics
                                    val ref = second as Ref.ObjectRef<Any?>
                                    // A clearing node replaces ref.element with a fresh
                                    // configuration flagged as clearing, so whatever earlier nodes
                                    // wrote into the old one is dropped.
                                    if (clears) {
                                        val config = SemanticsConfiguration()
                                        ref.element = config
                                        config.isClearingSemantics = true
                                    }
                                    // When the node did not clear, this cast needs ref.element to
                                    // already hold a configuration, or it throws.
                                    if (visiting.shouldMergeDescendantSemantics) {
                                        (ref.element as SemanticsConfiguration).isMergingSemanticsOfDescendants = true
                                    }
                                    visiting.applySemantics(ref.element as SemanticsConfiguration)
                                } else if ((visiting.kindSet and 8) != 0 && visiting is DelegatingNode) {
                                    // a single matching delegate is visited directly, several are queued
                                    var delegate = visiting.delegate
                                    // count tracks the matching delegates. The first becomes
                                    // visiting; from the second on, visiting and every further
                                    // match go on the stack. For example, if delegates A, B and C
                                    // all match, A becomes visiting, B pushes A and B, and C is
                                    // pushed, leaving A, B and C queued.
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            if (++count == 1) {
                                                visiting = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                                }
                                                if (visiting != null) {
                                                    stack.add(visiting)
                                                    visiting = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        // With exactly one match, the loop continues on that
                                        // delegate without popping.
                                        continue
                                    }
                                }
                                // Takes the next queued node; the inner loop ends once pop yields
                                // null.
                                visiting = NodeUtils.pop(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                Unit
            }
            7 -> {
                val delegate = first as PassDelegate
                // Kind 7 places the outer coordinator. The placement scope comes from the
                // coordinator that wraps it, or from the owner view when nothing wraps it.
                val wrapper: Coordinator? = delegate.getOuterCoordinator().wrappedBy
                val placementScope: Placement = wrapper?.placementScope
                    ?: (Owners.requireOwner(delegate.layoutNode) as OwnerView).placementScope
                val state = second as PlacementState
                val layerBlock = state.layerBlock
                if (layerBlock == null) {
                    val placeable: PlaceableItem = delegate.getOuterCoordinator()
                    val position = state.position
                    val zIndex = state.zIndex
                    Placement.prepare(placementScope, placeable)
                    // The final position is the state's position plus apparentToRealOffset; the
                    // two branches differ only in whether the layer block is passed.
                    placeable.placeAt(OffsetMath.plus(position, placeable.apparentToRealOffset), zIndex, null)
                } else {
                    val placeable: PlaceableItem = delegate.getOuterCoordinator()
                    val position = state.position
                    val zIndex = state.zIndex
                    Placement.prepare(placementScope, placeable)
                    placeable.placeAt(OffsetMath.plus(position, placeable.apparentToRealOffset), zIndex, layerBlock)
                }
                Unit
            }
            8 -> {
                // Kind 8 does nothing when there is no onPlaced callback; otherwise the callback
                // gets a handle that wraps the coordinator.
                val callback = (first as PlacedNotifier).target.getOnPlaced()
                if (callback != null) {
                    val coordinator = second as Coordinator
                    callback.invoke(CoordinatesHandle(coordinator))
                }
                Unit
            }
            9 -> {
                val model = first as FavoritesViewModel
                val reciter = second as Reciter
                // Kinds 9 and 10 launch the favorite task in the view model's scope, so invoke
                // returns without waiting and the task is cancelled when the view model is
                // cleared.
                model.viewModelScope.launch(block = ReciterFavoriteTask(reciter, model, null))
                Unit
            }
            10 -> {
                val model = first as FavoritesViewModel
                val surah = second as Surah
                model.viewModelScope.launch(block = SurahFavoriteTask(surah, model, null))
                Unit
            }
            11 -> {
                (first as (Reciter) -> Unit).invoke(second as Reciter)
                Unit
            }
            12 -> {
                // Calls the callback once for each download, in list order; an empty list makes no
                // calls.
                for (download in first as List<Download>) {
                    (second as (Download) -> Unit).invoke(download)
                }
                Unit
            }
            13 -> {
                // Toggles between two codes: "ar" becomes "en", and any other value, including
                // "en", becomes "ar".
                val language = if ((second as SettingsUiState).language == "ar") "en" else "ar"
                (first as (String) -> Unit).invoke(language)
                Unit
            }
            // Kind 14 returns whatever handleKeyEvent returns, unlike most kinds, which return
            // Unit.
            14 -> OwnerView.handleKeyEvent(first as OwnerView, second as KeyEvent)
            15 -> {
                val observation = first as ScrollObservation
                val horizontal = observation.horizontalScrollAxisRange
                val vertical = observation.verticalScrollAxisRange
                val oldX = observation.oldXValue
                val oldY = observation.oldYValue
                // Each delta is the current value minus the stored one, and 0 when the axis or its
                // stored value is missing. For example, an oldX of 40 and a current horizontal
                // value of 55 give a deltaX of 15, so the update below runs.
                val deltaX = if (horizontal != null && oldX != null)
                    ((horizontal.value as Function0<*>).invoke() as Number).toFloat() - oldX else 0.0f
                val deltaY = if (vertical != null && oldY != null)
                    ((vertical.value as Function0<*>).invoke() as Number).toFloat() - oldY else 0.0f
                // With no movement on either axis, only the stored old values are refreshed.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val helper = second as AccessibilityHelper
                    val virtualId = helper.toVirtualViewId(observation.semanticsNodeId)
                    val focused = helper.currentNodes().get(helper.focusedVirtualViewId) as NodeWithBounds?
                    if (focused != null) {
                        // Refreshes the screen bounds of the accessibility-focused node after the
                        // scroll; an IllegalStateException only skips this refresh.
                        try {
                            val nodeInfo = helper.focusedNodeInfo
                            if (nodeInfo != null) {
                                val rect = helper.boundsInScreen(focused)
                                nodeInfo.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // updating the focused bounds is best-effort
                        }
                    }
                    // The view is invalidated before the scroll ranges are recorded.
                    helper.view.invalidate()
                    val scrolled = helper.currentNodes().get(virtualId) as NodeWithBounds?
                    if (scrolled != null) {
                        val semanticsNode = scrolled.semanticsNode
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.layoutNode
                            if (layoutNode != null) {
                                // Records the ranges under the scrolled node's virtual id and then
                                // reports its subtree as changed; a node without a semantics node
                                // or a layout node gets neither.
                                if (horizontal != null) {
                                    helper.horizontalScrollEvents.put(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    helper.verticalScrollEvents.put(virtualId, vertical)
                                }
                                helper.notifySubtreeChanged(layoutNode)
                            }
                        }
                    }
                }
                // Stores the current values for the next call's deltas. This runs even when
                // nothing moved, so a first call with null old values only seeds them.
                if (horizontal != null) {
                    observation.oldXValue = (horizontal.value as Function0<*>).invoke() as Float?
                }
                if (vertical != null) {
                    observation.oldYValue = (vertical.value as Function0<*>).invoke() as Float?
                }
                Unit
            }
            16 -> {
                val newValue = first as TextFieldValue
                val state = second as MutableState<Any?>
                // Kind 16 writes the new value only when its selection or its composition differs
                // from the stored value's; when both match, it returns early and the state keeps
                // the old value.
                val selection = (state.value as TextFieldValue).selection
                if (newValue.selection == selection) {
                    val composition = (state.value as TextFieldValue).composition
                    if (newValue.composition == composition) {
                        return Unit
                    }
                }
                state.value = newValue
                Unit
            }
            17 -> {
                val fieldState = first as FieldState
                val action = (second as ImeOptions).imeAction
                // Kind 17 reports the IME action set in the options to the field and returns true.
                fieldState.onImeActionPerformed.invoke(ImeActionValue(action))
                true
            }
            18 -> {
                val fieldState = first as FieldState
                // Kind 18 moves focus to the next target when the field is unfocused; when it is
                // focused, it shows the software keyboard if a controller exists. It returns true
                // either way.
                if (!fieldState.hasFocus) {
                    val direction = Direction.NEXT
                    (second as FocusManager).moveFocus(direction)
                } else {
                    val keyboardController = fieldState.keyboardController
                    if (keyboardController != null) {
                        (keyboardController as SoftwareKeyboardController).show()
                    }
                }
                true
            }
            19 -> {
                // IntSize packs the width in the high 32 bits, so the size shr 32 below is the
                // width.
                val size = ((second as MutableState<*>).value as IntSize).packedValue
                val controller = first as SelectionController
                val position = controller.currentDragPosition
                // packed value of an unspecified offset
                var packed = androidx.compose.ui.geometry.Offset.Unspecified.packedValue
                if (position != null) {
                    var annotated: androidx.compose.ui.text.AnnotatedString? = null
                    val fieldState = controller.state
                    if (fieldState != null) {
                        annotated = fieldState.textDelegate.text
                    }
                    if (annotated != null && annotated.text.length != 0) {
                        val handle = controller.draggingHandle
                        if (handle != null) {
                            val offset = when (handle) {
                                // TextRange packs start in the high 32 bits and end in the low 32.
                                // The cursor and start handles follow start, and the end handle
                                // follows end.
                                Handle.Cursor, Handle.SelectionStart -> controller.value.selection shr 32
                                Handle.SelectionEnd -> controller.value.selection and 0xffffffffL
                            }
                            val index = offset.toInt()
                            val layoutFieldState = controller.state
                            if (layoutFieldState != null) {
                                val layoutProxy = layoutFieldState.layoutResult
                                if (layoutProxy != null) {
                                    val textFieldState = controller.state
                                    if (textFieldState != null) {
                                        val text = textFieldState.textDelegate.text
                                        if (text != null) {
                                            // Maps the selection offset into the transformed text
                                            // before looking up its line.
                                            val transformed = controller.offsetMapping.originalToTransformed(index)
                                            // Clamped to 0..length so getLineForOffset gets a valid
                                            // offset; index 12 on a 10-character text becomes 10.
                                            val clampedOffset = MathHelpers.clampInt(transformed, 0, text.text.length)
                                            // Only the x of the drag position, moved into inner
                                            // text coordinates, is used; the y comes from the
                                            // line.
                                            val x = layoutProxy.translateDecorationToInnerCoordinates(position).x
                                            val layout = layoutProxy.value
                                            val line = layout.getLineForOffset(clampedOffset)
                                            val left = layout.getLineLeft(line)
                                            val right = layout.getLineRight(line)
                                            // min and max make the clamp work whichever of
                                            // getLineLeft and getLineRight is larger.
                                            val clampedX = MathHelpers.clampFloat(x, min(left, right), max(left, right))
                                            // Keeps the result when the size is zero or x lies
                                            // within half the width of its clamped value. For
                                            // example, with a width of 200 and a line from 10 to
                                            // 120, a drag at x 150 clamps to 120; the gap of 30 is
                                            // within 100, so the point is at 120. A drag at x 250
                                            // gives a gap of 130, and the result stays
                                            // unspecified.
                                            if (size == 0L ||
                                                !(abs(x - clampedX) > (size shr 32).toInt() / 2)
                                            ) {
                                                val paragraphs = layout.multiParagraph
                                                val top = paragraphs.getLineTop(line)
                                                // y is the midpoint between the line's top and
                                                // bottom; a top of 40 and a bottom of 60 give 50.
                                                packed = packFloats(clampedX, (paragraphs.getLineBottom(line) - top) / 2 + top)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Offset(packed)
            }
            20 -> {
                val tracker = second as TargetTracker
                val current = tracker.current
                val target = first as Any
                // Kind 20 does nothing when the target is already the tracker's current value.
                // Otherwise it removes the matching entries and invalidates the tracker's scope
                // when the scope has an owner.
                if (target != current) {
                    val entries = tracker.entries
                    entries.removeAll(EntryFilter(target, 1))
                    val scope = tracker.scope
                    if (scope != null) {
                        val owner = scope.owner
                        if (owner != null) {
                            owner.invalidate(scope, null)
                        }
                    }
                }
                Unit
            }
            21 -> {
                val set = first as ScatterSet<*>
                val elements = set.elements
                val metadata = set.metadata
                // lastIndex is two below the metadata length, so the final metadata word is never
                // scanned.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    // each metadata word holds eight slot bytes; a byte below 0x80 marks a full slot
                    while (true) {
                        var slot = metadata[i]
                        // Words that fail this mask test are skipped without reading their bytes;
                        // a word that passes may hold full slots, which the byte check below picks
                        // out.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every word before lastIndex and 7 at lastIndex.
                            // Before it, i - lastIndex is negative, so its inverse has a clear
                            // sign bit; at it, the difference is 0, whose inverse, -1, shifts to
                            // 1. With a lastIndex of 3, words 0 to 2 scan eight bytes and word 3
                            // scans seven.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((0xffL and slot) < 128L) {
                                    // The element index is the word index times eight plus the
                                    // byte position, so word 2, byte 5 reads element 21.
                                    val element = elements[(i shl 3) + j]
                                    (second as ControlledComposition).recordReadOf(element as Any)
                                }
                                slot = slot shr 8
                            }
                            // Only the word at lastIndex scans fewer than eight bytes, so the scan
                            // ends there.
                            if (count != 8) {
                                return Unit
                            }
                        }
                        if (i == lastIndex) {
                            return Unit
                        }
                        i++
                    }
                }
                Unit
            }
            22 -> {
                val context = first as Context
                // Kind 22 logs any exception raised while creating the encrypted preferences, both
                // to Logcat and to the app logger when one is set. It then returns plain
                // preferences opened in mode 0, so callers get preferences either way.
                val preferences: SharedPreferences = try {
                    SecurePrefs.create(context, (second as KeyProvider).masterKey.value as MasterKeySpec)
                } catch (e: Exception) {
                    Log.e("TokenManager", "Failed to create EncryptedSharedPreferences", e)
                    val logger = AppLogHolder.logger
                    if (logger != null) {
                        logger.log("ERROR", "TokenManager", "Failed to create EncryptedSharedPreferences", e)
                    }
                    context.getSharedPreferences("evtadex_prefs_fallback", 0)
                }
                preferences
            }
            23 -> {
                (first as EventNode).onEvent.invoke(second as EventData)
                Unit
            }
            24 -> {
                // Kind 24 stores the target's focus properties in the ref for the caller to read.
                val props = (second as FocusTargetNode).fetchFocusProperties()
                (first as Ref.ObjectRef<Any?>).element = props
                Unit
            }
            25 -> {
                (first as SendChannel<Any?>).trySend(second)
                Unit
            }
            else -> {
                // Reads LayoutLocals.key as seen from the node in second and stores it in the ref
                // in first.
                val key = LayoutLocals.key
                val value = NodeUtils.currentValueOf(second as CompositionLocalConsumerModifierNode, key)
                (first as Ref.ObjectRef<Any?>).element = value
                Unit
            }
        }
    }
}
