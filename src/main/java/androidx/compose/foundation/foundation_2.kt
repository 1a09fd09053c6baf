package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * BackgroundKt and ClickableKt under the name their callers use. A colour comes as a Color or, from
 * compiled callers, as its packed Long.
 */
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** Modifier.clickable; a set bit in [defaults] leaves enabled (1) or onClickLabel (2) at its default. */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )
}
