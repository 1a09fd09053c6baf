/*
 * Wraps Compose's Image and Modifier.border for callers that pass arguments in compiled form.
 * Colours arrive packed in a Long, and unset parameters are flagged by bits of a defaults mask.
 * The image wrapper builds a composable lambda and invokes it directly with the caller's composer.
 */
package uikit

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

object ImageComposables {
    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha); a set bit of
     * defaults (8 alignment, 16 contentScale, 32 alpha) gives that parameter its default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A null alignment or content scale also falls back to Center or Fit, as does a set bit.
        // For example, defaults 24 (8 plus 16) gives Center and Fit, while alpha stays as passed.
        val body: @Composable () -> Unit = {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = modifier,
                alignment = if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
                contentScale = if (defaults and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (defaults and 32 != 0) 1f else alpha,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * The packed colour is turned back into a Color through its unsigned bits before the border is
 * drawn.
 */
object Borders {
    /** Modifier.border(width dp, packed colour, shape). */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}

/** An event a screen reports upward. */
interface UiEvent
