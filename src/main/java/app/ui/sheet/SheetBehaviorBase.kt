/*
 * Declares an abstract base whose subclasses supply height, margin, offset, hit-test, state and
 * transition queries, while onBegin and onEnd from DispatchHooks default to doing nothing. The
 * companion object holds standalone static helpers that share no state with instances or with each
 * other. They cover packing two 32-bit values into a Long and halving a packed size, a cube-root
 * approximation, linear interpolation, waiting for a pointer press, starting a coroutine with
 * failures forwarded, a window-space hit test for a Compose node, SQL placeholder and argument
 * binding, and small EditText, UserManager and ComposeSession helpers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL", "UNSAFE_CALL")
package app.ui.sheet

import android.content.Context
import android.os.UserManager
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import content.ContentBlock
import kotlin.coroutines.Continuation
import dispatch.DispatchHelpers
import future.ListenerNode
import com.google.common.util.concurrent.AbstractFuture
import future.WaiterNode
import geometry.Offsets
import hooks.DispatchHooks
import layout.DownloadStatus
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.Modifier
import motion.MotionTarget
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import session.ComposeSession
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.compose.ui.graphics.Shape
import support.ImageHelper
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Every abstract member must be implemented by a subclass; only the two DispatchHooks callbacks
 * get bodies here, so a subclass overrides those only when it needs work at begin or end.
 */
abstract class SheetBehaviorBase() : DispatchHooks {
    abstract fun getExpandedHeight(): Int

    abstract fun getCollapsedHeight(): Int

    abstract fun getHiddenHeight(): Int

    abstract fun getPeekHeight(): Int

    abstract fun getMinHeight(): Int

    abstract fun isExpandedAt(offset: Float): Boolean

    abstract fun isWithinBounds(
        x: Float,
        y: Float,
    ): Boolean

    abstract fun onStateChanged(

        sheet: WaiterNode,
        newState: WaiterNode,
    )

    abstract fun dispatchOnThread(

        sheet: WaiterNode,
        thread: Thread,
    )

    abstract fun shouldSettle(
        child: View,
        velocity: Float,
    ): Boolean

    abstract fun isDraggable(child: View): Boolean

    abstract fun getMarginTop(params: ViewGroup.MarginLayoutParams): Int

    abstract fun getMarginBottom(params: ViewGroup.MarginLayoutParams): Int

    abstract fun applyMarginTop(
        params: ViewGroup.MarginLayoutParams,
        top: Int,
    )

    abstract fun applyMargins(

        params: ViewGroup.MarginLayoutParams,
        top: Int,
        bottom: Int,
    )

    abstract fun measureTopOffset(child: View): Int

    abstract fun getHeaderHeight(coordinatorLayout: CoordinatorLayout): Int

    abstract fun toDensityPixels(densityIndependentPixels: Int): Float

    abstract fun canTransition(

        inset: AbstractFuture<*>,
        from: ListenerNode,
        to: ListenerNode,
    ): Boolean

    abstract fun canTransitionObjects(

        stateSource: AbstractFuture<*>,
        fromState: Any?,
        toState: Any?,
    ): Boolean

    abstract fun canTransitionStates(

        inset: AbstractFuture<*>,
        fromState: WaiterNode,
        toState: WaiterNode,
    ): Boolean

    abstract fun getCurrentTransition(

        inset: AbstractFuture<*>,
    ): ListenerNode

    abstract fun getCurrentState(

        inset: AbstractFuture<*>,
    ): WaiterNode

    abstract fun applyOffset(
        target: MotionTarget,
        x: Float,
        y: Float,
    )

    override fun onBegin() {
        // No-op default implementation
    }

    override fun onEnd() {
        // No-op default implementation
    }

    companion object {
        // The lower 32 bits stay zero.
        @JvmStatic
        fun packIntPair(a: Int): Long = a.toLong() shl 32

        // Fast cube-root estimate refined with two Newton steps.
        @JvmStatic
        fun cubeRoot(x: Float): Float {
            // The first guess comes from integer arithmetic on the float's raw bit pattern: the
            // masked bits are divided by three and a fixed offset is added.
            val estimate =
                java.lang.Float.intBitsToFloat(
                    ((java.lang.Float.floatToRawIntBits(x).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852,
                )
            // Each refinement is the Newton update y - (y - x/y²)/3. For x = 8 and a guess of 2,
            // the guess stays at 2 because 8/4 = 2 makes the correction zero.
            val midStep = estimate - (estimate - x / (estimate * estimate)) * 0.33333334f
            return midStep - (midStep - x / (midStep * midStep)) * 0.33333334f
        }

        /**
         * Reads the Long as two floats, the high 32 bits first and the low 32 bits second, halves
         * each and repacks them, so a packed 100×40 becomes 50×20. Size.Unspecified is rejected
         * with an exception instead of being halved.
         */
        @JvmStatic
        fun halveSize(value: Long): Long =
            when (value) {
                // Packed value of an unspecified size
                androidx.compose.ui.geometry.Size.Unspecified.packedValue ->
                    throw IllegalStateException(
                        "Size is unspecified",
                    )
                else ->
                    ImageHelper.packSize(
                        java.lang.Float.intBitsToFloat((value shr 32).toInt()) / 2f,
                        java.lang.Float.intBitsToFloat((value and 0xffffffffL).toInt()) / 2f,
                    )
            }

        /**
         * Suspends on the Main pass until an event arrives whose every change is newly pressed:
         * pressed now, not pressed before and not yet consumed. It then returns the first of those
         * changes. Any other event is ignored and the loop awaits the next one.
         */
        @JvmStatic
        suspend fun awaitAllReady(step: AwaitPointerEventScope): Any? {
            while (true) {
                val event = step.awaitPointerEvent(PointerEventPass.Main) as PointerEvent
                // Events whose type shares no bit with 0x42 are skipped without looking at their
                // changes.
                if ((event.type and 0x42) != 0) {
                    val changes = event.changes as List<PointerInputChange>
                    if (changes.all { node -> !node.isConsumed && !node.previousPressed && node.pressed }) {
                        return changes[0]
                    }
                }
            }
        }

        /**
         * Builds a coroutine from the suspending block, with dest as its receiver and continuation
         * as its completion. It passes the coroutine through the continuation's interceptor and
         * resumes it with Unit through DispatchHelpers.resumeCancellable.
         */
        @JvmStatic
        fun launchCoroutine(

            scope: suspend Continuation<Any?>.() -> Any?,
            dest: Continuation<Any?>,
            continuation: Continuation<Any?>,
        ) {
            try {
                DispatchHelpers.resumeCancellable(
                    Unit,
                    scope.createCoroutineUnintercepted(dest, continuation)
                        .intercepted(),
                )
            } catch (e: Throwable) {
                // If starting throws, the completion first receives the failure so anything
                // waiting on it is resumed, and the same exception is then rethrown to the caller.
                continuation.resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        fun isPointInBounds(

            node: DelegatableNode,
            point: Long,
        ): Boolean {
            // A detached node, or a coordinator whose tail is detached, has no usable position, so
            // it reports false before any coordinates are read.
            if (!(node as Modifier.Node).node.isAttached) {
                return false
            }
            val coordinates = DownloadStatus.requireLayoutNode(node).nodes.outerCoordinator as NodeCoordinator
            if (!coordinates.tail.isAttached) {
                return false
            }
            val size = coordinates.size
            val origin = coordinates.localToWindow(0L)
            val left = Offsets.getX(origin)
            val top = Offsets.getY(origin)
            val bottom = (size and 0xffffffffL).toInt() + top

            val offsetX = Offsets.getX(point)
            // The size packs width in its high 32 bits and height in its low 32 bits, and every
            // edge is inclusive. With an origin of (10, 20) and a size of 100×50, the point (110,
            // 70) counts as inside.
            if (left <= offsetX && offsetX <= (size shr 32).toInt() + left) {
                val offsetY = Offsets.getY(point)
                if (top <= offsetY && offsetY <= bottom) {
                    return true
                }
            }
            return false
        }

        /**
         * Puts a's raw bits in the high 32 bits and b's in the low 32, so packFloats(1f, 2f) gives
         * 0x3F80000040000000. Converting b through toUInt keeps its sign bit from spilling into
         * a's half.
         */
        @JvmStatic
        fun packFloats(
            a: Float,
            b: Float,
        ): Long =
            java.lang.Float.floatToRawIntBits(
                a,
            ).toULong().toLong() shl
                32 or (java.lang.Float.floatToRawIntBits(b).toUInt().toLong())

        /**
         * A fraction of 0 returns value and 1 returns target. lerp(10f, 20f, 0.25f) gives 20·0.25
         * + 10·0.75 = 12.5, and fractions outside 0..1 extrapolate.
         */
        @JvmStatic
        fun lerp(
            value: Float,
            target: Float,
            fraction: Float,
        ): Float =
            target * fraction +
                value * (
                    1 - fraction
                )

        /**
         * Passes the modifier, five zero floats, the given shape, true and a fixed integer on to
         * the library call. withDefaultLayer below differs only by passing null for the shape and
         * another integer.
         */
        @JvmStatic
        fun withLayer(

            modifier: Modifier,
            layerBlock: Shape,
        ): Modifier =
            androidx.compose.ui.graphics.a_2.b(
                modifier,
                0f,
                0f,
                0f,
                0f,
                0f,
                layerBlock,
                true,
                124927,
            )

        /**
         * Writes comma-separated question marks with no trailing comma, so a count of 3 appends
         * "?,?,?" and a count of 0 appends nothing.
         */
        @JvmStatic
        fun appendPlaceholders(
            builder: StringBuilder,
            count: Int,
        ) {
            repeat(
                count,
            ) { i ->
                builder.append("?")
                if (i < count - 1) builder.append(",")
            }
        }

        /**
         * A null array binds nothing. Otherwise every element is bound in array order, so the
         * array must match the statement's placeholders one for one.
         */
        @JvmStatic
        fun bindArgs(statement: SupportSQLiteProgram, dest: Array<out Any?>?) {
            val args = dest ?: return
            for ((index, arg) in args.withIndex()) {
                // Statement positions start at 1.
                val position = index + 1
                // Float is widened to double, and Int, Short and Byte are widened to long. Boolean
                // is stored as 1 or 0, and any other type throws before later arguments are bound.
                when (arg) {
                    null -> statement.bindNull(position)
                    is ByteArray -> statement.bindBlob(position, arg)
                    is Float -> statement.bindDouble(position, arg.toDouble())
                    is Double -> statement.bindDouble(position, arg)
                    is Long -> statement.bindLong(position, arg)
                    is Int -> statement.bindLong(position, arg.toLong())
                    is Short -> statement.bindLong(position, arg.toLong())
                    is Byte -> statement.bindLong(position, arg.toLong())
                    is String -> statement.bindString(position, arg)
                    is Boolean -> statement.bindLong(position, if (arg) 1L else 0L)
                    else -> throw IllegalArgumentException(
                        "Cannot bind $arg at index $position " +
                            "Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String",
                    )
                }
            }
        }

        /**
         * Only TYPE_NULL counts as having no input type; any other value, even a bare class flag,
         * returns true.
         */
        @JvmStatic
        fun hasInputType(editText: EditText): Boolean = editText.inputType != InputType.TYPE_NULL

        /**
         * Fetches UserManager through the typed getSystemService overload and reports whether the
         * current user is unlocked.
         */
        @JvmStatic
        fun isUserUnlocked2(context: Context): Boolean =
            context
                .getSystemService(UserManager::class.java)
                .isUserUnlocked

        @JvmStatic
        fun walkParents(
            connection: android.view.inputmethod.InputConnection?,
            outAttrs: android.view.inputmethod.EditorInfo,
            view: TextView,
        ) {
            if (connection == null || outAttrs.hintText != null) return
            var parent = view.parent
            while (parent is View) {
                parent = parent.parent
            }
        }

        /**
         * Only the first function is wrapped in ContentBlock; the second goes to ComposeSession as
         * given.
         */
        @JvmStatic
        fun newComposeSession(
            contentViaFuture: (Any?, Any?) -> Any?,
            businessMapped: (Any?) -> Any?,
        ): ComposeSession = ComposeSession(ContentBlock(contentViaFuture), businessMapped)

        @JvmStatic
        fun withDefaultLayer(modifier: Modifier): Modifier =
            androidx.compose.ui.graphics.a_2.b(
                modifier,
                0f,
                0f,
                0f,
                0f,
                0f,
                null,
                true,
                126975,
            )
    }
}
