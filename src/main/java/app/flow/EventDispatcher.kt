/*
 * Routes each value emitted into a flow to one of several handlers, chosen by the integer kind
 * fixed at construction, and casts the untyped delegate and host to whatever that handler needs.
 * Some handlers are UI reactions: reciter events to the player or toasts, snackbar messages looked
 * up by name, offset animation, press interactions passed to indication nodes, and search results
 * gathered into a list. Others act as flow operators wrapping a downstream collector: recording a
 * thrown exception, takeWhile, stop-at-first-match, onEach, withIndex, start-once and
 * folding-feature extraction. State that must outlive a single emit lives in Ref holders supplied
 * by the caller, and the operator handlers end upstream collection by throwing AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import com.evtadex.R
import com.evtadex.presentation.player.PlayerViewModel
import com.evtadex.presentation.fenletix.ReciterEvent
import com.evtadex.presentation.search.SearchEvent
import com.evtadex.presentation.search.SearchViewModel
import app.ui.util.Result as Resource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import R.p1_2
import Q.a
import Q.b
import Q.d

/**
 * Flow collector that handles several kinds of emissions. [kind] selects
 * the handler; [delegate] and [host] are the objects that handler works with.
 */
class EventDispatcher(val delegate: Any?, val kind: Int, val host: Any?) : FlowCollector<Any?> {

    /**
     * Kind 1 keeps the snackbar state in delegate and the context in host, which is how the emit
     * branch casts them.
     */
    constructor(context: Context, snackbarHostState: SnackbarHostState) : this(snackbarHostState, 1, context)

    /**
     * Kind 10 keeps the downstream collector in delegate and the per-value action in host.
     */
    constructor(collector: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(collector, 10, action)

    /**
     * Kind 8 keeps the predicate in delegate and the holder that receives the matching value in
     * host.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(predicate, 8, result)

    // Emits START once, on the first positive subscription count.
    suspend fun emitStartOnce(value: Int) {
        // Counts of zero or below are ignored, and the shared BooleanRef keeps START to one
        // emission per dispatcher. For example, counts 0, 1, 2, 0, 3 emit START only at the 1.
        if (value > 0) {
            val d = delegate as Ref.BooleanRef
            if (!d.element) {
                d.element = true
                (host as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * The casts here are unchecked, so the delegate and host must match what the kind's branch
     * expects. A wrong pairing fails when a value arrives, not at construction.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> when (val ev = value as ReciterEvent) {
                is ReciterEvent.PlaySurah ->
                    (delegate as PlayerViewModel).playSurah(ev.surah, ev.list)
                is ReciterEvent.ShowToastRes -> {
                    // The toast is skipped when the resolved string is empty; ShowError follows
                    // the same rule.
                    val m = (host as Context).getString(ev.resId)
                    if (m.isNotEmpty()) Toast.makeText(host as Context, m, Toast.LENGTH_SHORT).show()
                }
                is ReciterEvent.ShowError -> {
                    val m = (host as Context).getString(ev.resId)
                    if (m.isNotEmpty()) Toast.makeText(host as Context, m, Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val name = value as String
                // The string resource is resolved by name at runtime against the app's own
                // package.
                val res = (host as Context).resources.getIdentifier(name, "string", (host as Context).packageName)
                (delegate as SnackbarHostState).showSnackbar((host as Context).getString(res))
            }
            2 -> { // animate vertical jumps, snap otherwise
                val target = value as Offset
                val animatable = delegate as Animatable<Offset, AnimationVector2D>
                // The offset animates only when both offsets are specified and their y values
                // differ; otherwise it snaps. For example, (0,10) to (50,10) snaps, while (0,10)
                // to (0,20) animates. The animation runs in a launched coroutine, so emit does not
                // wait for it, whereas snapTo suspends the collector.
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    (host as CoroutineScope).launch { animatable.animateTo(target) }
                } else {
                    animatable.snapTo(target)
                }
            }
            3 -> {
                val node = delegate as Q.a_2
                when (val interaction = value as Interaction) {
                    is PressInteraction.Press -> {
                        var container = node.E
                        // E is built from D on the first press and stored back on the node, so
                        // later presses reuse it.
                        if (container == null) {
                            container = Q.z_2.a(node.D)
                            node.E = container
                        }
                        val hostView = container!!.a(node)
                        hostView.b(interaction, node.z, node.H, node.I, node.B.value, node.C.value.d, node.J)
                        // Storing the result in F lets a later Release or Cancel call d() on the
                        // same object.
                        node.F.value = hostView
                    }
                    is PressInteraction.Release -> node.F.value?.d()
                    is PressInteraction.Cancel -> node.F.value?.d()
                    else -> node.y.j(interaction, host as CoroutineScope)
                }
            }
            4 -> {
                val node = delegate as Q.w_2
                val interaction = value as Interaction
                // Press interactions take one of two paths depending on S; every other interaction
                // goes to P, which is created on first use.
                if (interaction is PressInteraction) {
                    if (node.S) {
                        node.G0(interaction)
                    } else {
                        node.T.a(interaction)
                    }
                } else {
                    var stateLayer = node.P
                    if (stateLayer == null) {
                        stateLayer = Q.C_2(node.L, node.O)
                        F0.f_2.m(node)
                        node.P = stateLayer
                    }
                    stateLayer.j(interaction, host as CoroutineScope)
                }
            }
            5 -> { // count active presses
                val pressCount = delegate as Ref.IntRef
                when (value as Interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                }
                // The count becomes a boolean, and M is written only when that boolean flips. For
                // example, Press, Press, Release leaves the count at 1, so M stays true and n is
                // not called again.
                val pressed = pressCount.element > 0
                val node = host as p1_2
                if (node.M != pressed) {
                    node.M = pressed
                    F0.f_2.n(node)
                }
            }
            6 -> { // remember exceptions thrown downstream
                // The exception is stored and then rethrown, so the holder keeps it while it still
                // propagates upstream.
                try {
                    (delegate as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (host as Ref.ObjectRef<Throwable?>).element = e
                    throw e
                }
            }
            7 -> { // takeWhile
                if ((delegate as suspend (Any?) -> Boolean)(value)) {
                    (host as FlowCollector<Any?>).emit(value)
                } else {
                    // The first value that fails the predicate is not forwarded, and collection
                    // stops.
                    throw AbortFlowException(this)
                }
            }
            8 -> { // stop at first match
                val stop: suspend (Any?) -> Boolean = delegate as suspend (Any?) -> Boolean
                // Only the first value that passes the predicate is stored before collection
                // aborts; if none matches, the holder keeps its prior value.
                if (stop(value)) {
                    (host as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            9 -> { // stop at first match
                val stop: suspend (Any?) -> Boolean = delegate as suspend (Any?) -> Boolean
                if (stop(value)) {
                    (host as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            10 -> { // onEach
                // The action runs before forwarding, so an exception it throws keeps the value
                // from reaching downstream.
                val sink: suspend (Any?) -> Unit = host as suspend (Any?) -> Unit
                sink(value)
                (delegate as FlowCollector<Any?>).emit(value)
            }
            11 -> { // withIndex
                val counter = host as Ref.IntRef
                val index = counter.element
                counter.element = index + 1
                // The counter advances before the check, so after Int.MAX_VALUE the index wraps
                // negative and the emit throws. The values a, b, c become IndexedValue(0,a), (1,b)
                // and (2,c).
                if (index < 0) throw ArithmeticException("Index overflow has happened")
                (delegate as FlowCollector<Any?>).emit(IndexedValue(index, value))
            }
            12 -> emitStartOnce((value as Number).toInt())
            13 -> { // first folding feature
                val layoutInfo = value as WindowLayoutInfo
                // Only the first folding feature is forwarded; a layout without a folding feature
                // emits nothing.
                val feature = layoutInfo.displayFeatures.firstOrNull { it is FoldingFeature } as? FoldingFeature
                if (feature != null) (delegate as FlowCollector<Any?>).emit(feature)
            }
            else -> when (val result = value as Resource<*>) {
                is Resource.Success -> (delegate as ArrayList<Any?>).addAll(result.data as Collection<Any?>)
                is Resource.Error -> (host as SearchViewModel).mutableSearchEventsFlow.emit(SearchEvent.ShowError(R.string.error_loading))
                is Resource.Loading -> Unit
            }
        }
    }
}
