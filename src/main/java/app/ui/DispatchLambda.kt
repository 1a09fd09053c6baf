/*
 * Packs many unrelated one-argument callbacks into one class. The integer kind picks a branch in
 * invoke, target is the object that branch works on, and the argument is cast to whatever that
 * branch expects. Several branches turn a drag or scroll delta into a consumed amount: they carry
 * fractional remainders on the target state and try an in-place layout shift before falling back
 * to a remeasure. Other branches forward to view models, show a toast, build strings for
 * collections and maps, or dispose and cancel things. Both fields are fixed at construction, so
 * one instance always runs the same branch.
 */
package app.ui

import C.a
import C.c
import C.d
import C.e
import C.f
import C.g
import C.h
import C.k
import C.p

import D.L_2

import D0.X_2
import D0.Y_2
import D0.f
import D0.g
import D0.v

import E.O

import E5.M

import G0.B0_2
import G0.C0
import G0.E0_2

import I.J_2
import I.u0_2

import M0.d

import T0.K_2

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableFloatState

import W.c
import W.l
import W.m
import W.p
import W.x
import W.z

import a1.P
import a1.x

import android.content.Context
import android.os.CancellationSignal
import android.widget.Toast

import androidx.lifecycle.viewModelScope

import b6.Z

import com.evtadex.domain.model.Reciter
import com.evtadex.presentation.home.HomeViewModelPaging
import com.evtadex.presentation.search.SearchViewModel

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong

import kotlinx.coroutines.launch

import n0.a

import p0.H
import p0.r
import p0.z

import x.t0_2
import androidx.compose.ui.graphics.layer.GraphicsLayer
import android.view.Choreographer
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.unit.Dp

/**
 * target and kind must match, because each branch casts target to a single type. A mismatched pair
 * fails with ClassCastException at the first invoke, not at construction.
 */
class DispatchLambda(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds the kind 9 callback around the given state; the second argument is not stored.
     */
    constructor(state: O, ignored: t0_2) : this(state, 9)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // p1 is cast separately in each branch, so passing the wrong argument type throws
        // ClassCastException.
        return when (kind) {
            0 -> {
                // The incoming delta is negated here and the result is negated again on return, so
                // the caller gets the consumed amount back in its own sign.
                var delta = -(p1 as Number).toFloat()
                val state = target as B.D_2
                // A negative delta is dropped when state.d() is false and a positive one when
                // state.a() is false; the branch then returns zero, so nothing is consumed.
                if (delta < 0f && !state.d() || delta > 0f && !state.a()) {
                    delta = 0f
                } else {
                    // state.g carries the rounding remainder between calls and must be within 0.5
                    // of zero on entry; a larger value throws IllegalStateException.
                    check(abs(state.g) <= 0.5f) {
                        "entered drag with non-zero pending scroll: ${state.g}"
                    }
                    state.g += delta
                    // Only a pending amount over half a unit is applied, so it always rounds to a
                    // nonzero whole step; smaller drags just accumulate in state.g.
                    if (abs(state.g) > 0.5f) {
                        val layoutInfo = state.e.value as B.s_2
                        val pending = state.g
                        val rounded = Math.round(pending)
                        val previous = state.c
                        val canApply = layoutInfo.a(rounded, !state.b)
                        // The rounded step is checked by layoutInfo.a first and, if state.c is
                        // set, by state.c as well. With no state.c, the answer from layoutInfo
                        // alone picks the path.
                        if (if (canApply && previous != null) previous.a(rounded, true) else canApply) {
                            state.f(layoutInfo, state.b, true)
                            E5.b_2.M(state.u_3)
                            state.h(pending - state.g, layoutInfo)
                        } else {
                            state.j?.k()
                            state.h(pending - state.g, state.g())
                        }
                    }
                    // Any remainder still over 0.5 counts as unconsumed. With delta -3.4 and a
                    // leftover of -0.7, delta becomes -2.7, state.g is reset to zero, and the
                    // branch returns 2.7.
                    if (!(abs(state.g) <= 0.5f)) {
                        delta -= state.g
                        state.g = 0f
                    }
                }
                -delta
            }
            1 -> {
                val reciter = p1 as Reciter
                val viewModel = target as HomeViewModelPaging
                // selectReciter runs in the view model's scope, so this returns Unit at once
                // without waiting; the work is cancelled along with that scope.
                viewModel.viewModelScope.launch {
                    viewModel.selectReciter(reciter)
                }
                Unit
            }
            2 -> {
                // The value is written outright; this branch does no trimming or debouncing.
                val query = p1 as String
                (target as SearchViewModel).searchQuery.value = query
                Unit
            }
            3 -> {
                // Uses the same accumulate-and-round scheme as kind 0, but shifts the already
                // measured items inline before it falls back to state.h.
                var delta = -(p1 as Number).toFloat()
                val state = target as C.D_2
                if (delta < 0f && !state.d() || delta > 0f && !state.a()) {
                    delta = 0f
                } else {
                    check(abs(state.e) <= 0.5f) {
                        "entered drag with non-zero pending scroll: ${state.e}"
                    }
                    state.e += delta
                    // return@scroll leaves this block after a successful inline shift, so the
                    // fallback after the nested checks is skipped.
                    run scroll@{
                        if (abs(state.e) > 0.5f) {
                            val layoutInfo = state.c.value as C.s_2
                            val pending = state.e
                            val scrollDelta = pending.roundToInt()
                            // The inline shift is tried only when layoutInfo.e is false, items is
                            // non-empty, layoutInfo.a is set and the new offset stays within [0,
                            // firstLine.g). If any condition fails, control drops to the fallback
                            // below.
                            if (!layoutInfo.e) {
                                val items = layoutInfo.g as List<*>
                                if (items.isNotEmpty()) {
                                    val firstLine = layoutInfo.a
                                    if (firstLine != null) {
                                        val newOffset = layoutInfo.b - scrollDelta
                                        if (newOffset >= 0 && newOffset < firstLine.g) {
                                            val first = items.first() as C.t_2
                                            val last = items.last() as C.t_2
                                            val orientation = layoutInfo.k
                                            val afterEnd = layoutInfo.i
                                            val beforeStart = layoutInfo.h
                                            // Both ends must have more room than the step. For a
                                            // negative step, the smaller of the two first/last
                                            // terms must exceed its magnitude, so a step of -5
                                            // needs a minimum above 5; a positive step uses the
                                            // opposite differences.
                                            val canScroll = if (scrollDelta < 0) {
                                                min(
                                                    b6.e_2.Z(first, orientation) + first.l - beforeStart,
                                                    b6.e_2.Z(last, orientation) + last.l - afterEnd
                                                ) > -scrollDelta
                                            } else {
                                                min(
                                                    beforeStart - b6.e_2.Z(first, orientation),
                                                    afterEnd - b6.e_2.Z(last, orientation)
                                                ) > scrollDelta
                                            }
                                            if (canScroll) {
                                                layoutInfo.b -= scrollDelta
                                                val count = items.size
                                                for (i in 0 until count) {
                                                    val item = items[i] as C.t_2
                                                    val offset = item.o
                                                    // item.o packs two 32-bit halves. The high half is
                                                    // passed through unchanged and only the low half
                                                    // moves, so high 10 and low 20 with a step of -3
                                                    // give low 17.
                                                    item.o = v4.f_2.b(
                                                        (offset shr 32).toInt(),
                                                        (offset and 0xffffffffL).toInt() + scrollDelta
                                                    )
                                                    val placeables = item.e.size
                                                    for (j in 0 until placeables) {
                                                        item.h.a(j, item.b)
                                                    }
                                                }
                                                layoutInfo.d = scrollDelta
                                                // layoutInfo.c is only ever switched on here, by the
                                                // first positive step; this branch never clears it.
                                                if (!layoutInfo.c && scrollDelta > 0) {
                                                    layoutInfo.c = true
                                                }
                                                state.f(layoutInfo, true)
                                                E5.b_2.M(state.p)
                                                state.h(pending - state.e, layoutInfo)
                                                return@scroll
                                            }
                                        }
                                    }
                                }
                            }
                            // This is the fallback when the inline shift is not possible:
                            // state.h?.k() runs if it is present, and the remainder is reported
                            // against state.g().
                            state.h?.k()
                            state.h(pending - state.e, state.g())
                        }
                    }
                    if (!(abs(state.e) <= 0.5f)) {
                        delta -= state.e
                        state.e = 0f
                    }
                }
                -delta
            }
            4 -> {
                // The error is forwarded only when one is present, but the entry for the target's
                // absolute path is removed from C1.D_2.j in both cases.
                val error = p1 as Throwable?
                if (error != null) {
                    (target as C1.D_2).g.k(null, C1.g_2(error))
                }
                val lock = C1.D_2.k
                val dataStore = target as C1.D_2
                // Holding C1.D_2.k serialises the removal with any other code that locks the same
                // object.
                synchronized(lock) {
                    C1.D_2.j.remove(dataStore.b().absolutePath)
                }
                Unit
            }
            // Kinds 5, 6 and 13 hand their target to D.t_2 with the fixed tags 0, 2 and 3.
            5 -> D.t_2(target as D.u_2, 0)
            6 -> D.t_2(target as D.E_2, 2)
            7 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value as Y_2
                val owner = target as D0.D_2
                // Entries whose key maps to an index in [0, owner.B) are kept by returning false.
                // Any other key, including one with a negative index, has its value disposed and
                // returns true.
                val index = owner.J.l(key)
                if (index >= 0 && index < owner.B) {
                    false
                } else {
                    value.dispose()
                    true
                }
            }
            8 -> {
                var delta = (p1 as Number).toFloat()
                val state = target as E.H_2
                // The previous position combines state.j() and the current float offset, each
                // scaled by state.n(). For example, j() 2, n() 300 and offset 0.25 give 600 + 75 =
                // 675.
                val currentPosition = state.j().toLong() * state.n()
                val scrollPosition = state.c
                val previousValue =
                    ((scrollPosition.A as MutableFloatState).floatValue * state.n()).roundToLong() + currentPosition
                // state.h keeps the rounding error between calls. With h 0.3 and delta 1.4, the
                // sum 1.7 rounds to 2 and h becomes -0.3, so fractions are not lost over many
                // small drags.
                val withError = state.h + delta
                val rounded = withError.roundToLong()
                state.h = withError - rounded
                // Deltas under 0.0001 in magnitude skip everything below and are returned
                // unchanged, although their fraction has already been added to state.h.
                if (!(abs(delta) < 0.0001f)) {
                    val requested = rounded + previousValue
                    // The request is clamped to [state.g, state.f]. For example, previous 100,
                    // request 130 and upper bound 120 give consumed 20 and wasCoerced true.
                    val coerced = requested.coerceIn(state.g, state.f)
                    val wasCoerced = requested != coerced
                    val consumed = coerced - previousValue
                    val consumedFloat = consumed.toFloat()
                    state.i = consumedFloat
                    // The two direction flags change only when something was consumed, so a zero
                    // step keeps the last direction.
                    if (abs(consumed) != 0L) {
                        state.E_3.value = consumedFloat > 0f
                        state.F.value = consumedFloat < 0f
                    }
                    val layoutInfo = state.o.value as E.z_2
                    val consumedInt = consumed.toInt()
                    val scrollDelta = -consumedInt
                    val pageSizeWithSpacing = layoutInfo.b + layoutInfo.c
                    run scroll@{
                        if (!layoutInfo.n) {
                            val visiblePages = layoutInfo.a as List<*>
                            if (visiblePages.isNotEmpty() && layoutInfo.h != null) {
                                val newOffset = layoutInfo.k - scrollDelta
                                if (newOffset >= 0 && newOffset < pageSizeWithSpacing) {
                                    // A zero page size with spacing gives a fraction of 0 instead
                                    // of dividing by zero.
                                    val fraction = if (pageSizeWithSpacing != 0) {
                                        scrollDelta.toFloat() / pageSizeWithSpacing
                                    } else {
                                        0f
                                    }
                                    val newFraction = layoutInfo.j - fraction
                                    // The inline shift is used only while the new fraction stays
                                    // strictly between -0.5 and 0.5. For example, j 0.3 with a
                                    // step of -90 over 300 gives 0.6, so the fallback runs.
                                    if (layoutInfo.i != null && !(newFraction >= 0.5f) && !(newFraction <= -0.5f)) {
                                        val first = visiblePages.first() as E.k_2
                                        val last = visiblePages.last() as E.k_2
                                        val afterEnd = layoutInfo.g
                                        val beforeStart = layoutInfo.f
                                        // Room at both ends must exceed the step. For a negative
                                        // step the room includes pageSizeWithSpacing; for a
                                        // positive step it does not.
                                        val canScroll = if (scrollDelta < 0) {
                                            min(
                                                first.l + pageSizeWithSpacing - beforeStart,
                                                last.l + pageSizeWithSpacing - afterEnd
                                            ) > -scrollDelta
                                        } else {
                                            min(beforeStart - first.l, afterEnd - last.l) > scrollDelta
                                        }
                                        if (canScroll) {
                                            layoutInfo.j -= fraction
                                            layoutInfo.k -= scrollDelta
                                            val pageCount = visiblePages.size
                                            // The visible pages and both extra page lists all move
                                            // by the same step, so they stay aligned with each
                                            // other.
                                            for (i in 0 until pageCount) {
                                                (visiblePages[i] as E.k_2).a(scrollDelta)
                                            }
                                            val pagesBefore = layoutInfo.o
                                            val beforeCount = pagesBefore.size
                                            for (i in 0 until beforeCount) {
                                                (pagesBefore[i] as E.k_2).a(scrollDelta)
                                            }
                                            val pagesAfter = layoutInfo.p
                                            val afterCount = pagesAfter.size
                                            for (i in 0 until afterCount) {
                                                (pagesAfter[i] as E.k_2).a(scrollDelta)
                                            }
                                            if (!layoutInfo.l && scrollDelta > 0) {
                                                layoutInfo.l = true
                                            }
                                            state.h(layoutInfo, true)
                                            E5.b_2.M(state.A)
                                            return@scroll
                                        }
                                    }
                                }
                            }
                        }
                        // In the fallback, consumed is turned into a fraction of the owner's n()
                        // and added to the float offset; for example, 150 over 300 adds 0.5. A
                        // remeasure is then requested through state.w if one is set.
                        val owner = scrollPosition.y as E.H_2
                        val offsetFraction =
                            if (owner.n() == 0) 0f else consumedInt.toFloat() / owner.n()
                        val pageOffset = scrollPosition.A as MutableFloatState
                        pageOffset.floatValue += offsetFraction
                        (state.w.value as Remeasurement?)?.k()
                    }
                    // A clamped request reports only what was consumed. Otherwise the original
                    // delta is returned, even when rounding changed the amount actually applied.
                    delta = if (wasCoerced) consumed.toFloat() else delta
                }
                delta
            }
            9 -> {
                val delta = (p1 as Number).toFloat()
                val owner = target as O
                val pageSize = owner.b.n()
                val pagerState = owner.b
                // The delta becomes whole pages, or 0 when the size is zero. For example, 750 over
                // 300 is 2.5, which roundToInt makes 3, and pagerState.i maps j() plus 3 to the
                // stored page.
                val pages = (if (pageSize != 0) delta / pagerState.n() else 0f).roundToInt()
                val page = pagerState.i(pagerState.j() + pages)
                pagerState.r.intValue = page
                Unit
            }
            10 -> {
                val node = p1 as F0.a_2
                // Only nodes for which r() holds are gathered, and they are refreshed first
                // through q() when n().b is set.
                if (node.r()) {
                    if (node.n().b) {
                        node.q()
                    }
                    val lines = target as F0.H_2
                    for (entry in node.n().i.entries) {
                        F0.H_2.a(lines, entry.key as D0.n_2, (entry.value as Number).toInt(), node.k())
                    }
                    // The walk follows K from the node's coordinator up to the coordinator of
                    // lines.a. K must not become null before reaching it, or !! throws
                    // NullPointerException.
                    var coordinator = node.k().K!!
                    while (coordinator != (lines.a as F0.a_2).k()) {
                        for (line in lines.b(coordinator).keys) {
                            F0.H_2.a(lines, line as D0.n_2, lines.c(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.K!!
                    }
                }
                Unit
            }
            11 -> {
                (target as W.e_2).c(p1 as g0.m_2)
                true
            }
            12 -> {
                val message = p1 as String
                Toast.makeText(target as Context, message, Toast.LENGTH_SHORT).show()
                Unit
            }
            13 -> D.t_2(target as G0.v0_2, 3)
            // B0_2.b is a static flag shared by every instance and never reset in this branch, so
            // later calls from any instance send nothing.
            14 -> {
                // Only the first request is sent
                if (B0_2.b.compareAndSet(false, true)) {
                    (target as h7.j).trySend(Unit)
                }
                Unit
            }
            15 -> {
                val drawScope = p1 as p0.d_2
                val canvas = drawScope.H().r()
                // Nothing is drawn when C0's A is null; otherwise A receives the scope's canvas
                // and graphics layer.
                val callback = (target as C0).A
                callback?.invoke(canvas, drawScope.H().z as GraphicsLayer)
                Unit
            }
            16 -> {
                val observer = p1 as U0.o_2
                // A pending value is delivered once through observer.a and then cleared, so a
                // later call does not deliver it again.
                val pending = observer.b
                if (pending != null) {
                    observer.a(pending)
                    observer.b = null
                }
                val owner = target as E0_2
                val references = owner.d
                val count = references.z
                // index stays -1 when no entry matches; nothing is removed then, but remaining.m()
                // is still checked.
                var index = -1
                if (count > 0) {
                    val items = references.x
                    for (i in 0 until count) {
                        val reference: Any? = items[i] as WeakReference<*>?
                        if (reference == observer) {
                            index = i
                            break
                        }
                    }
                }
                val remaining = owner.d
                if (index >= 0) {
                    remaining.p(index)
                }
                // owner.b runs whenever remaining.m() holds after the removal attempt, even if
                // nothing was removed.
                if (remaining.m()) {
                    owner.b.invoke()
                }
                Unit
            }
            17 -> {
                (target as A.m_2).invoke(p1 as n0.p_2, null)
                Unit
            }
            18 -> {
                // Stores, under M.z_2.c, a value built from J_2.Cursor and the target's current
                // position.
                val config = p1 as M0.j
                val key = M.z_2.c
                val handle = J_2.Cursor
                val position = (target as M.k_2).a()
                config.d(key, M.y_2(handle, position, 2, true))
                Unit
            }
            19 -> {
                val matrix = (p1 as Matrix).a
                val layoutNode = target as D0.r_2
                // The matrix is updated only when layoutNode.v() is true; otherwise the branch
                // does nothing.
                if (layoutNode.v()) {
                    X_2.g(layoutNode).f(layoutNode, matrix)
                }
                Unit
            }
            20 -> {
                var delta = (p1 as Number).toFloat()
                val state = target as u0_2
                val newValue = state.a.floatValue + delta
                val maximum = state.b
                val maxValue = maximum.floatValue
                val current = state.a
                // Clamps the value to [0, b]. Current 90, max 100 and delta 25 give delta 10 and
                // value 100; current 5 with delta -8 gives -5. The returned delta is the amount
                // actually applied.
                if (newValue > maxValue) {
                    delta = maximum.floatValue - current.floatValue
                } else if (newValue < 0f) {
                    delta = -current.floatValue
                }
                current.floatValue += delta
                delta
            }
            21 -> {
                (target as K.D_2).a(p1 as U0.i_2)
                Unit
            }
            // A self-reference is replaced with a marker, so printing a collection that contains
            // itself does not recurse forever; a null element prints as null.
            22 -> if (p1 === (target as kotlin.collections.AbstractCollection<*>)) "(this Collection)" else p1.toString()
            23 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = target as kotlin.collections.AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Key and value each get the same self-reference check, producing key=value text
                // such as a=1.
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            24 -> {
                // The signal is cancelled only for a non-null error; a normal completion leaves it
                // alone.
                if (p1 as Throwable? != null) {
                    (target as CancellationSignal).cancel()
                }
                Unit
            }
            25 -> {
                M0.s_2.e(p1 as M0.j, (target as M0.g_2).a)
                Unit
            }
            26 -> {
                (p1 as MutableList<Float?>).add((target as L_2).invoke() as Float?)
                true
            }
            27 -> {
                val density = p1 as a1.b_2
                // Puts density.P of the state's Dp value in the first half of the packed value and
                // 0 in the second, then wraps the result in a1.h_2.
                val offset = v4.f_2.b(density.P(((target as State<*>).value as Dp).x), 0)
                a1.h_2(offset)
            }
            28 -> {
                val request = p1 as K_2
                val fontFamily = request.b
                val weight = request.d
                val extra = request.e
                val style = request.c
                // The request is rebuilt with b, c, d and e copied and null as its first argument,
                // so requests that differ only in that argument resolve to the same value.
                val resolved = K_2(null, fontFamily, style, weight, extra)
                (target as T0.p_2).a(resolved).value
            }
            else -> {
                // Any kind outside 0 to 28 treats target as a frame callback and unregisters it
                // from U.C_2.y.
                U.C_2.y.removeFrameCallback(target as Choreographer.FrameCallback)
                Unit
            }
        }
    }
}
