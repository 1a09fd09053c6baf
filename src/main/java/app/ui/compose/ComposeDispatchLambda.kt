/*
 * Packs many small callbacks into one Function1 object: invoke branches on kind and runs a
 * placement, lazy-list, permission, text-field, drawing, registry, focus, drag-and-drop, animation
 * or scroll body. Each constructor sets kind and fills first, second and third once, and invoke
 * reads them back with unchecked casts. So each slot must hold the type the chosen body casts it
 * to, or the call fails with a ClassCastException. Several bodies can only be reached through the
 * four-slot constructor, which takes kind from its index argument. Kinds 11 to 15 and 17 return
 * objects built from the slots or arg, and every other body returns the value read from J6.o_2.a.
 */
package app.ui.compose

import F0.u0_2
import F0.v0_2
import I.w0_2
import I.y0_2
import J6.a
import O0.*
import b6.e
import p0.H
import p0.r
import x0.q
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import android.content.Context
import android.os.Build
import android.view.DragEvent
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.evtadex.presentation.favorites.FavoritesViewModel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import screens.ContentLambdas
import screens.ItemContentLambda
import screens.ItemKeyLambda
import screens.SectionHeaders
import screens.SectionItemLambda
import screens.SpanLambda
import search.state.Success
import app.favorites.FavoritesUiState
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.input.TextInputSession
import kotlinx.coroutines.Job

// Several one-argument lambda bodies share this class; kind selects the body that invoke runs.
class ComposeDispatchLambda : Lambda<Any?>, W6.c_2 {
    /**
     * Selects the body invoke runs. first, second and third hold different objects for each body, so
     * the casts in a body must match the constructor that set this value.
     */
    @JvmField
    val kind: Int
    /**
     * The slots are written only by constructors and only read in invoke, and their meaning
     * changes with kind: kind 7 keeps the Context in first, the launcher in second and the result
     * callback in third, while kind 5 keeps the paging items in first and its two callbacks in
     * second and third.
     */
    @JvmField
    val first: Any?
    @JvmField
    val third: Any?
    @JvmField
    val second: Any?

    constructor(node: OffsetNode, placeable: D0.P, measureScope: D0.J_2) : super(1) {
        kind = 1
        first = node
        third = placeable
        second = measureScope
    }

    constructor(placeable: D0.P, measureScope: D0.J_2, paddingNode: PaddingValuesNode) : super(1) {
        kind = 2
        third = placeable
        second = measureScope
        first = paddingNode
    }

    constructor(onTextChange: W6.c_2, valueState: MutableState<Any?>, textState: MutableState<Any?>) : super(1) {
        kind = 8
        first = onTextChange
        second = valueState
        third = textState
    }

    constructor(context: Context, launcher: e.h_2, onResult: W6.c_2) : super(1) {
        kind = 7
        first = context
        second = launcher
        third = onResult
    }

    constructor(items: LazyPagingItems<*>, primaryAction: W6.c_2, secondaryAction: W6.c_2) : super(1) {
        kind = 5
        first = items
        second = primaryAction
        third = secondaryAction
    }

    /**
     * Sets kind straight from index with no range check; any index outside 0 to 17 runs the scroll
     * body in the else branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, index: Int) : super(1) {
        kind = index
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 3 keeps topChild apart from the list so that placement can run it after every other
     * child; if topChild also sits inside children, the loop skips it there.
     */
    constructor(children: ArrayList<*>, topChild: B.t_2?, flag: Boolean, state: MutableState<Any?>) : super(1) {
        kind = 3
        first = children
        second = topChild
        third = state
    }

    /**
     * Kind 14 stores the starting target, the focus owner whose f is treated as the root, and the
     * callback that judges every other target.
     */
    constructor(startTarget: l0.r_2, focusOwner: androidx.compose.ui.focus.b_2, onFound: W6.c_2) : super(1) {
        kind = 14
        first = startTarget
        second = focusOwner
        third = onFound
    }

    constructor(sections: Success, primaryAction: W6.c_2, secondaryAction: W6.c_2) : super(1) {
        kind = 6
        first = sections
        second = primaryAction
        third = secondaryAction
    }

    /**
     * Kinds 11, 12 and 15 ignore arg. Every other body casts arg first, so an argument of the
     * wrong type fails before any slot is read.
     */
    override fun invoke(arg: Any?): Any? {
        val unit = J6.o_2.a
        when (kind) {
            0 -> {
                val scope = arg as D0.O
                val node = first as OffsetPxNode
                // The offset lambda is evaluated on every placement with the measure scope, and
                // its packed Long is split. The high 32 bits give the first coordinate and the low
                // 32 bits the second, so 0x0000000A00000014 places at 10 and 20.
                val offset = (node.offset.invoke(second as D0.J_2) as a1.h_2).a
                val placeable = third as D0.P
                if (node.rtlAware) {
                    D0.O.g(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    D0.O.h(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
                return unit
            }
            1 -> {
                val scope = arg as D0.O
                val node = first as OffsetNode
                val density: a1.b_2 = second as D0.J_2
                val placeable = third as D0.P
                // Both branches convert the node's x and y from dp to whole pixels with the
                // measure scope's density, so 4.5 dp at density 2 becomes 9 px; only the placement
                // call changes with rtlAware.
                if (node.rtlAware) {
                    D0.O.f(scope, placeable, with(density) { node.x.dp.roundToPx() }, with(density) { node.y.dp.roundToPx() })
                } else {
                    D0.O.d(scope, placeable, with(density) { node.x.dp.roundToPx() }, with(density) { node.y.dp.roundToPx() })
                }
                return unit
            }
            2 -> {
                val scope = arg as D0.O
                val paddingNode = first as PaddingValuesNode
                val padding: PaddingValues = paddingNode.paddingValues
                val measureScope = second as D0.J_2
                // The left inset depends on layout direction: in a right-to-left layout
                // calculateLeftPadding returns the end padding. Top padding has no direction and
                // is read without one.
                val left = with(measureScope) { padding.calculateLeftPadding(measureScope.layoutDirection).roundToPx() }
                val top = with(measureScope) { paddingNode.paddingValues.calculateTopPadding().roundToPx() }
                D0.O.d(scope, third as D0.P, left, top)
                return unit
            }
            3 -> {
                val scope = arg as D0.O
                val children = first as ArrayList<*>
                val size = children.size
                val topChild = second as B.t_2?
                for (i in 0 until size) {
                    val child = children[i] as B.t_2
                    if (child !== topChild) {
                        child.g(scope)
                    }
                }
                if (topChild != null) {
                    topChild.g(scope)
                }
                (third as MutableState<Any?>).value
                return unit
            }
            4 -> {
                val scope = arg as B.h_2
                // The count passed to scope.L, the key lambda and the content lambda all come from
                // the same favoriteReciters list, so all three agree on which index means which
                // reciter.
                val items = (first as FavoritesUiState.Success).favoriteReciters
                val size = items.size
                val keyFactory = ItemKeyLambda(0, items)
                val model = third as FavoritesViewModel
                val onItem = second as W6.c_2
                val itemContent = ItemContentLambda(items, onItem, model, 0)
                scope.L(size, null, keyFactory, c0.a_2(itemContent, -632812321, true))
                return unit
            }
            5 -> {
                val scope = arg as C.k_2
                val items = first as LazyPagingItems<*>
                // itemCount is read once when this builder runs, and each index below it is
                // rendered by itemContent with both callbacks.
                val itemCount = items.itemCount
                val secondaryAction = third as W6.c_2
                val primaryAction = second as W6.c_2
                val itemContent = ItemContentLambda(items, primaryAction, secondaryAction)
                C.k_2.J(scope, itemCount, c0.a_2(itemContent, -1319596636, true))
                // The extra trailing item is added only while the append state is Loading, so no
                // loading row is built when appending is NotLoading or Error.
                if (items.loadState.append is LoadState.Loading) {
                    val span = SpanLambda.instance
                    val loadingContent = ContentLambdas.loadingContent
                    val spanProvider = C.i_2(0, span)
                    val itemType = C.q_2(1, 4)
                    val content = c0.a_2(C.j(4), -34608120, true)
                    val interval = C.f_2(null, spanProvider, itemType, content)
                    scope.j.addInterval(1, interval)
                    scope.k = true
                }
                return unit
            }
            6 -> {
                val scope = arg as B.h_2
                val sections = first as Success
                // Each section adds its header and its items only when its list is not empty.
                // Reciters always come before surahs, and a result with both lists empty adds
                // nothing.
                if (!sections.reciters.isEmpty()) {
                    B.h_2.K(scope, SectionHeaders.firstHeader)
                    val reciters = sections.reciters
                    val size = reciters.size
                    val keyFactory = D0.T_2(1, reciters)
                    val primaryAction = second as W6.c_2
                    val itemContent = SectionItemLambda(reciters, primaryAction)
                    scope.L(size, null, keyFactory, c0.a_2(itemContent, -632812321, true))
                }
                val surahs = sections.surahs
                if (!surahs.isEmpty()) {
                    B.h_2.K(scope, SectionHeaders.secondHeader)
                    val size = surahs.size
                    val keyFactory = ItemKeyLambda(5, surahs)
                    // Surah items get third as their callback, while reciter items get second, so
                    // the two actions cannot be swapped without changing which section reacts.
                    val itemContent = SectionItemLambda(third as W6.c_2, surahs)
                    scope.L(size, null, keyFactory, c0.a_2(itemContent, -632812321, true))
                }
                return unit
            }
            7 -> {
                // If granted is false or the SDK is below TIRAMISU (33), onResult gets granted
                // straight away; on SDK 32, for example, true is passed at once. Otherwise
                // onResult is called only when POST_NOTIFICATIONS is already granted. If it is
                // not, a permission request is launched and onResult is not called from here.
                val granted = arg as Boolean
                val onResult = third as W6.c_2
                if (granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (l1.c_2.a(first as Context, "android.permission.POST_NOTIFICATIONS") == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        onResult.invoke(granted)
                    } else {
                        val launcher = (second as e.h_2).a.a
                        // A null launcher gives null here, which leads to the not-initialized
                        // error below.
                        val launched: J6.o_2? = if (launcher != null) {
                            val registry = launcher.a
                            val requestCodes = registry.b
                            val key = launcher.b
                            val requestCode = requestCodes.get(key)
                            val contract = launcher.c
                            // The request code is looked up by the launcher's key. A key with no
                            // code throws before the launched set is touched.
                            if (requestCode == null) {
                                throw IllegalStateException(
                                    "Attempting to launch an unregistered ActivityResultLauncher with contract " +
                                        contract +
                                        " and input android.permission.POST_NOTIFICATIONS. You must ensure the ActivityResultLauncher is registered before calling launch()."
                                )
                            }
                            val code = (requestCode as Number).toInt()
                            val launchedKeys = registry.d
                            // The key is added to the launched set before registry.b runs and is
                            // removed again if that call throws, so a failed launch does not leave
                            // the key marked as launched. The exception is then rethrown
                            // unchanged.
                            launchedKeys.add(key)
                            try {
                                registry.b(code, contract)
                                unit
                            } catch (ex: Exception) {
                                launchedKeys.remove(key)
                                throw ex
                            }
                        } else {
                            null
                        }
                        if (launched == null) {
                            throw IllegalStateException("Launcher has not been initialized")
                        }
                    }
                } else {
                    onResult.invoke(granted)
                }
                return unit
            }
            8 -> {
                val value = arg as U0.w_2
                (second as MutableState<Any?>).value = value
                val textState = third as MutableState<Any?>
                // Compared before textState is overwritten. The callback fires only when the text
                // changed, while second always takes the full new value, so a change that keeps
                // the text updates second without calling first.
                val unchanged = textState.value == value.annotatedString.text
                val text: O0.f_2 = value.annotatedString
                textState.value = text.text
                if (!unchanged) {
                    (first as W6.c_2).invoke(text.text)
                }
                return unit
            }
            9 -> {
                val drawScope = arg as p0.d_2
                val state = first as I.U_2
                // Nothing at all is drawn, background or text, while the state has no layout
                // result.
                val layoutResult: w0_2? = state.d()
                if (layoutResult != null) {
                    val canvas = drawScope.H().r()
                    val selectionRange = (state.x.value as O0.G_2).a
                    val highlightRange = (state.y.value as O0.G_2).a
                    val selectionColor = state.w
                    val selectionCollapsed = O0.G_2.b(selectionRange)
                    val offsetMapping = third as y0_2
                    val textLayout = layoutResult.a
                    val layoutInput = textLayout.a_3
                    val paint = state.v
                    // At most one background range is painted per pass: the selection if it is not
                    // collapsed, else the highlight range, else the composition range taken from
                    // second. Each range is mapped from original to transformed offsets because
                    // the layout holds the transformed text. A range whose mapped ends are equal
                    // draws no path.
                    if (!selectionCollapsed) {
                        paint.color = selectionColor
                        val start = offsetMapping.originalToTransformed(O0.G_2.e(selectionRange))
                        val end = offsetMapping.originalToTransformed(O0.G_2.d(selectionRange))
                        if (start != end) {
                            canvas.drawPath(textLayout.j(start, end), paint)
                        }
                    } else if (!O0.G_2.b(highlightRange)) {
                        val textColor = layoutInput.b.b()
                        var color: n0.s_2? = n0.s_2(textColor)
                        // 16 marks an unspecified color
                        if (textColor == androidx.compose.ui.graphics.Color.Unspecified.value.toLong()) {
                            color = null
                        }
                        val baseColor = if (color != null) color.a else n0.s_2.b
                        // The highlight paint starts from the text style's color, or from n0.s_2.b
                        // when that color is unspecified, with a 0.2 factor applied. The Paint
                        // object is shared through state, so each branch sets its color before
                        // drawing.
                        paint.color = n0.s_2.b(n0.s_2.d(baseColor) * 0.2f, baseColor)
                        val start = offsetMapping.originalToTransformed(O0.G_2.e(highlightRange))
                        val end = offsetMapping.originalToTransformed(O0.G_2.d(highlightRange))
                        if (start != end) {
                            canvas.drawPath(textLayout.j(start, end), paint)
                        }
                    } else {
                        val composition = (second as U0.w_2).packedSelection
                        if (!O0.G_2.b(composition)) {
                            paint.color = selectionColor
                            val start = offsetMapping.originalToTransformed(O0.G_2.e(composition))
                            val end = offsetMapping.originalToTransformed(O0.G_2.d(composition))
                            if (start != end) {
                                canvas.drawPath(textLayout.j(start, end), paint)
                            }
                        }
                    }
                    val layoutSize = textLayout.c
                    val paragraphs = textLayout.b
                    // Clip when the text overflows its layout bounds
                    val clip = ((layoutSize shr 32).toInt() < paragraphs.d || paragraphs.c ||
                        (layoutSize and 0xffffffffL).toInt() < paragraphs.e) &&
                        !x0.c_2.q(layoutInput.f, 3)
                    if (clip) {
                        val bounds = b7.e_2.b(0L, c1.sizeOf((layoutSize shr 32).toInt(), (layoutSize and 0xffffffffL).toInt()))
                        // Paired with canvas.restore() in the finally block, which runs only when clip
                        // is true.
                        canvas.save()
                        n0.p_2.p(canvas, bounds)
                    }
                    val style = layoutInput.b.a
                    val decoration = style.m ?: Z0.h_2.b
                    val foreground = style.a
                    val shadow = style.n ?: n0.M_2.d
                    val drawStyle: DrawStyle = style.o ?: p0.f_2.b
                    try {
                        // A brush foreground draws all paragraphs in one call, using the
                        // foreground's alpha or 1.0 when the foreground is the unspecified value.
                        // Without a brush, the paragraphs are drawn one by one with a solid color.
                        val brush = foreground.c()
                        val unspecified = Z0.j.a
                        if (brush != null) {
                            O0.m_2.g(paragraphs, canvas, brush, if (foreground !== unspecified) foreground.a() else 1.0f, shadow, decoration, drawStyle)
                        } else {
                            val color = if (foreground !== unspecified) foreground.b() else n0.s_2.b
                            // canvas.save() and canvas.restore() bracket the loop, so the canvas.translate calls
                            // between paragraphs do not outlast it.
                            canvas.save()
                            val infos = paragraphs.h
                            val size = infos.size
                            for (i in 0 until size) {
                                val info = infos[i] as O0.o_2
                                info.a.f(canvas, color, shadow, decoration, drawStyle)
                                // Each paragraph draws at the current origin, and the canvas is
                                // then shifted along y by info.a.b() before the next one.
                                canvas.translate(0.0f, info.a.b())
                            }
                            canvas.restore()
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                return unit
            }
            10 -> {
                val commands = arg as List<*>
                // The session is read from third on every call; when it is null the new value
                // still reaches second.
                val session = (third as kotlin.jvm.internal.x_2).x as TextInputSession?
                val newValue = (first as K.v_2).x(commands)
                if (session != null) {
                    session.updateState(null, newValue)
                }
                (second as I.t_2).invoke(newValue)
                return unit
            }
            11 -> {
                val registry = first as d0.g_2
                // A key already present in registry.b throws, so two registrations with the same
                // key cannot both succeed. On success the key is first dropped from registry.a and
                // then mapped to the entry. The returned d0.f_2 holds the entry, the registry and
                // the key.
                if (registry.b.containsKey(second)) {
                    throw IllegalArgumentException("Key " + second + " was used multiple times ")
                }
                registry.a.remove(second)
                val entry = third as d0.e_2
                registry.b.put(second, entry)
                return d0.f_2(entry, registry, second)
            }
            12 -> {
                val dispatcher = first as OnBackPressedDispatcher
                val owner = second as androidx.lifecycle.LifecycleOwner
                val callback = third as OnBackPressedCallback
                // addCallback ties the callback to the owner's lifecycle, so the dispatcher drops
                // it once the owner is destroyed; the returned D.t_2 wraps the same callback.
                dispatcher.addCallback(owner, callback)
                return D.t_2(callback, 9)
            }
            13 -> {
                val node = arg as v0_2
                val target = node as j0.e_2
                // A node counts only if the drag-and-drop manager reached from second already
                // holds it and c1.b_2.g accepts it with the event's x and y. The first such node
                // is stored in first's x and stops the traversal; any other node lets the
                // traversal continue.
                if (((F0.f_2.u(second as j0.e_2) as G0.y_2).dragAndDropManager as G0.y0_2).b.contains(target)) {
                    val event = (third as i3.d_2).x as DragEvent
                    if (c1.b_2.g(target, b6.w_2.e(event.x, event.y))) {
                        (first as kotlin.jvm.internal.x_2).x = node
                        return u0_2.CancelTraversal
                    }
                }
                return u0_2.ContinueTraversal
            }
            14 -> {
                val target = arg as l0.r_2
                val found: Boolean
                // Reaching the start target again gives false without calling third. Reaching the
                // root throws, and the result for any other target comes from third.
                if (target == first) {
                    found = false
                } else {
                    if (target == (second as androidx.compose.ui.focus.b_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    found = (third as W6.c_2).invoke(target) as Boolean
                }
                return found
            }
            15 -> {
                val registry = first as e0.r_2
                val stack = third as t.m_2
                // Each call builds a new d0.f_2 from the same three slots.
                return d0.f_2(registry, second, stack)
            }
            16 -> {
                val scope = arg as GraphicsLayerScope
                val alpha = first as u.b0_2?
                scope.alpha = if (alpha != null) (alpha.value as Number).toFloat() else 1.0f
                val scale = second as u.b0_2?
                scope.scaleX = if (scale != null) (scale.value as Number).toFloat() else 1.0f
                scope.scaleY = if (scale != null) (scale.value as Number).toFloat() else 1.0f
                val origin = third as u.b0_2?
                scope.setTransformOrigin(if (origin != null) (origin.value as n0.T_2).a else n0.T_2.b)
                return unit
            }
            17 -> {
                val ordinal = (arg as EnterExitState).ordinal
                val enter = second as EnterTransition
                val exit = third as ExitTransition
                var origin: n0.T_2? = null
                // Ordinal 0 prefers the enter scale's origin and 2 prefers the exit scale's; 1
                // uses first, and any other ordinal throws. With nothing found the result is n0.T_2.b.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw A4.b_2(0)
                        }
                        val exitScale = (exit as t.I_2).c.c
                        if (exitScale != null) {
                            origin = n0.T_2(exitScale.b)
                        } else {
                            val enterScale = (enter as t.G_2).b.c
                            if (enterScale != null) {
                                origin = n0.T_2(enterScale.b)
                            }
                        }
                    } else {
                        origin = first as n0.T_2?
                    }
                } else {
                    val enterScale = (enter as t.G_2).b.c
                    if (enterScale != null) {
                        origin = n0.T_2(enterScale.b)
                    } else {
                        val exitScale = (exit as t.I_2).c.c
                        if (exitScale != null) {
                            origin = n0.T_2(exitScale.b)
                        }
                    }
                }
                val value = if (origin != null) origin.a else n0.T_2.b
                return n0.T_2(value)
            }
            else -> {
                val delta = (arg as Number).toFloat()
                val scrollNode = first as x.k_2
                // scrollNode.M sets the direction. The delta is negated before the scroll logic
                // runs when M is false, and the consumed amount is multiplied back by the same
                // sign, so consumed is in the caller's direction.
                val sign = if (scrollNode.M) 1.0f else -1.0f
                val signedDelta = sign * delta
                val scrollLogic = scrollNode.L
                val offset = scrollLogic.d(scrollLogic.g(signedDelta))
                val scrollScope = (third as x.v0_2).a
                val consumed = scrollLogic.f(scrollLogic.d(x.y0_2.a(scrollScope, scrollScope.h, offset, 1))) * sign
                // The comparison uses magnitudes only. A delta of 10 with 4 consumed cancels the
                // job with the message ending "(4.0 < 10.0)", while -10 consumed against a delta
                // of 10 does not cancel.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
                        delta + ")"
                    val job = second as Job
                    val cause = CancellationException(message)
                    cause.initCause(null)
                    job.cancel(cause)
                }
                return unit
            }
        }
    }
}
