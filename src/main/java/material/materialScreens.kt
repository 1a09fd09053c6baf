/*
 * Lets callers that hold an explicit Composer emit Material text, icon buttons and cards.
 * TextComposables turns a packed colour into a Color and forwards everything to R.l1_2.b. The
 * iconButton and card helpers first resolve the arguments selected by defaults bits. They then
 * wrap the Material3 call in a composable lambda, cast it to (Composer, Int) -> Unit and invoke it
 * with the given composer.
 */
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Color(color.toULong()) rebuilds the colour from its packed 64-bit value. Every other argument,
 * including the three flag ints, passes through unchanged.
 */
object TextComposables {
    /** Text(...) with a packed colour; the arguments and default bits are those of R.l1_2.b. */
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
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
        defaults: Int,
    ) = R.l1_2.b(
        text, modifier, Color(color.toULong()), fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}

object MaterialComponents {
    /** IconButton(onClick, modifier, enabled, colors); bits 4 enabled and 8 colors of [defaults] take the defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun iconButton(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        colors: androidx.compose.material3.IconButtonColors?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Bit 4 of defaults forces enabled to true. Bit 8, or a null colors, falls back to
        // iconButtonColors(). For example, defaults = 12 ignores both the passed enabled and
        // colors. content is converted to a composable block by runtime.composableAs. The lambda
        // runs with changed bits 0.
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.IconButton(
                onClick = onClick,
                modifier = modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                colors = if (defaults and 8 != 0 || colors == null) androidx.compose.material3.IconButtonDefaults.iconButtonColors() else colors,
                content = runtime.composableAs<@androidx.compose.runtime.Composable () -> Unit>(content),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Card(modifier, shape, colors, elevation); bits 4 colors and 8 elevation of [defaults] take the defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun card(
        modifier: Modifier,
        shape: androidx.compose.ui.graphics.Shape,
        colors: androidx.compose.material3.CardColors?,
        elevation: androidx.compose.material3.CardElevation?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Uses the same scheme as iconButton. Bit 4, or a null colors, gives cardColors(). Bit 8,
        // or a null elevation, gives cardElevation(). content is converted to a ColumnScope block,
        // which is the type Card's content takes.
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Card(
                modifier = modifier,
                shape = shape,
                colors = if (defaults and 4 != 0 || colors == null) androidx.compose.material3.CardDefaults.cardColors() else colors,
                elevation = if (defaults and 8 != 0 || elevation == null) androidx.compose.material3.CardDefaults.cardElevation() else elevation,
                content = runtime.composableAs<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit>(content),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
