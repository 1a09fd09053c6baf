/*
 * Forwards to Modifier.graphicsLayer for callers that pass every kept argument plus a bitmask
 * choosing which arguments fall back to their defaults.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** Modifier.graphicsLayer under the name its callers use, with R8's kept arguments and default bits. */
object a_2 {
    /**
     * Example: defaults = 0x14 (0x4 and 0x10) resets alpha to 1 and translationY to 0 but keeps
     * the passed scales and translationX. A null shape becomes RectangleShape even when bit 0x800
     * is clear.
     */
    @JvmStatic
    fun b(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        shape: Shape?,
        clip: Boolean,
        defaults: Int,
    ): Modifier =
        modifier.graphicsLayer(
            scaleX = if (defaults and 0x1 != 0) 1f else scaleX,
            scaleY = if (defaults and 0x2 != 0) 1f else scaleY,
            alpha = if (defaults and 0x4 != 0) 1f else alpha,
            translationX = if (defaults and 0x8 != 0) 0f else translationX,
            translationY = if (defaults and 0x10 != 0) 0f else translationY,
            shape = if (defaults and 0x800 != 0 || shape == null) RectangleShape else shape,
            clip = if (defaults and 0x1000 != 0) false else clip,
        )
}
