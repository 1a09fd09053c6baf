/*
 * Lets callers invoke Material 3 composables (Icon, Text, Surface, SnackbarHost, Scaffold) by
 * passing an explicit Composer along with changed and defaults bit masks. Each wrapper builds a
 * no-argument composable lambda that turns the set default bits into the library's own defaults.
 * It then casts that lambda to (Composer, Int) -> Unit and runs it with the caller's composer and
 * a changed value of 0. The callers' changed masks are accepted but never forwarded. Untyped slot
 * arguments pass through runtime.composableAs before reaching the library. The file-level
 * suppression is what lets the casts and the packed-value constructors compile.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE")

package R

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** Material 3 composables under the names their callers use. */
typealias N0_2 = SnackbarHostState

/**
 * Icon entry point; the changed and defaults arguments are ignored.
 */
object I_2 {
    /** Icon(imageVector, contentDescription, modifier, tint); the default bits are not used by the callers. */
    @JvmStatic
    fun a(icon: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, defaults: Int) {
        // A no-argument composable lambda compiles to a function of (Composer, Int), so the cast
        // is how it runs on the caller's composer; passing changed 0 marks no argument as already
        // known unchanged.
        val body: @Composable () -> Unit = { Icon(icon, contentDescription, modifier, tint) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * Text entry point; fontSize, letterSpacing and lineHeight arrive as TextUnit's packed Long and
 * are rewrapped with TextUnit(Long).
 */
object l1_2 {
    /**
     * Text(text, ...) with the arguments its callers pass; a set bit of defaults (in Text's own parameter
     * order) gives that parameter its default.
     */
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Color,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // Tests bit index of defaults; for example, defaults 8 sets bit 3, so fontSize becomes
        // TextUnit.Unspecified. Bits 4, 6 and 8 are never read, so the Text parameters at those
        // positions always keep Text's defaults.
        fun isDefault(index: Int) = defaults and (1 shl index) != 0
        // A null modifier also falls back to Modifier. overflow 1 maps to Clip, 2 to Ellipsis and
        // any other number to Visible, unless bit 11 forces Clip; for example, overflow 2 with
        // defaults 0 gives Ellipsis. style is always passed as given.
        val body: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (isDefault(1) || modifier == null) Modifier else modifier,
                color = if (isDefault(2)) Color.Unspecified else color,
                fontSize = if (isDefault(3)) TextUnit.Unspecified else TextUnit(fontSize),
                fontWeight = if (isDefault(5)) null else fontWeight,
                letterSpacing = if (isDefault(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
                textAlign = if (isDefault(9)) null else textAlign,
                lineHeight = if (isDefault(10)) TextUnit.Unspecified else TextUnit(lineHeight),
                overflow = if (isDefault(11) || overflow == 1) TextOverflow.Clip else if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Visible,
                softWrap = if (isDefault(12)) true else softWrap,
                maxLines = if (isDefault(13)) Int.MAX_VALUE else maxLines,
                minLines = if (isDefault(14)) 1 else minLines,
                style = style
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * Surface entry point; the border is always null and the elevations are plain floats read as dp.
 */
object S0_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content); bits as in Surface. */
    @JvmStatic
    fun a(
        modifier: Modifier,
        shape: Shape,
        color: Color,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Bit value 2 gives RectangleShape, and bit value 8 derives contentColor from color;
        // otherwise the Long is Color's packed value, rebuilt via toULong. For example, defaults
        // 10 applies both defaults.
        val body: @Composable () -> Unit = {
            Surface(
                modifier = modifier,
                shape = if (defaults and 2 != 0) RectangleShape else shape,
                color = color,
                contentColor = if (defaults and 8 != 0) contentColorFor(color) else Color(contentColor.toULong()),
                tonalElevation = tonalElevation.dp,
                shadowElevation = shadowElevation.dp,
                border = null as BorderStroke?,
                content = runtime.composableAs<@Composable () -> Unit>(content)
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * SnackbarHost entry point; the changed argument is ignored.
 */
object W_2 {
    /** SnackbarHost(hostState, snackbar = snackbar). */
    @JvmStatic
    fun f(hostState: SnackbarHostState, snackbar: @Composable (SnackbarData) -> Unit, composer: Composer, changed: Int) {
        // Only hostState and the snackbar slot are passed, so SnackbarHost's modifier stays at its
        // default.
        val body: @Composable () -> Unit = { SnackbarHost(hostState, snackbar = snackbar) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * Scaffold entry point; modifier, containerColor and contentWindowInsets are always used as given,
 * whatever bits 0, 6 and 8 say.
 */
object e0_2 {
    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     * containerColor, contentColor, contentWindowInsets, content); a set bit of defaults (in that order) gives
     * the parameter its default.
     */
    @JvmStatic
    fun a(
        modifier: Modifier,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Color,
        contentColor: Long,
        contentWindowInsets: androidx.compose.foundation.layout.WindowInsets,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // A set default bit or a null block yields an empty composable; for example, defaults 8
        // sets bit 3, so the snackbar host slot is left empty.
        fun slot(block: Any?, index: Int): @Composable () -> Unit =
            if (defaults and (1 shl index) != 0 || block == null) ({}) else runtime.composableAs<@Composable () -> Unit>(block)
        // Bit value 32 picks FabPosition.End, otherwise the Int is wrapped as a FabPosition; bit
        // value 128 derives contentColor from containerColor. For example, defaults 160 applies
        // both.
        val body: @Composable () -> Unit = {
            androidx.compose.material3.Scaffold(
                modifier = modifier,
                topBar = slot(topBar, 1),
                bottomBar = slot(bottomBar, 2),
                snackbarHost = slot(snackbarHost, 3),
                floatingActionButton = slot(floatingActionButton, 4),
                floatingActionButtonPosition = if (defaults and 32 != 0) androidx.compose.material3.FabPosition.End
                else androidx.compose.material3.FabPosition(floatingActionButtonPosition),
                containerColor = containerColor,
                contentColor = if (defaults and 128 != 0) contentColorFor(containerColor) else Color(contentColor.toULong()),
                contentWindowInsets = contentWindowInsets,
                content = runtime.composableAs<@Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit>(content)
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** A switch thumb's node as its press counter updates it: M whether it is pressed. */
abstract class p1_2 : androidx.compose.ui.Modifier.Node(), androidx.compose.ui.node.LayoutModifierNode {
    /**
     * A public JVM field, read and written directly from outside the node; it starts false.
     */
    @JvmField
    var M: Boolean = false
}

/**
 * Unlike the other wrappers here, d is a real composable function, called with the normal
 * composable calling convention.
 */
object b1_2 {
    /** MaterialTheme(content) with the default colour scheme, shapes and typography. */
    @Composable
    fun d(content: @Composable () -> Unit) = androidx.compose.material3.MaterialTheme(content = content)
}
