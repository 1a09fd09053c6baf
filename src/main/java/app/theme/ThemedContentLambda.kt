/*
 * Packs two behaviours into one two-argument function object, chosen by the constructor that ran:
 * forwarding composable content to AppThemeLocals, or drawing a circle. Each constructor fixes
 * kind, enabled and source.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.controls.ToggleColors
import app.controls.ToggleDefaults
import kotlin.jvm.internal.Lambda

class ThemedContentLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    val kind: Int
    val source: Any
    val enabled: Boolean

    /** Content lambda in theme (kind == 0). */
    constructor(enabled: Boolean, content: ComposableLambda, changed: Int) : super(2) {
        this.kind = 0
        this.enabled = enabled
        this.source = content
    }

    /** Circle drawer (kind == 1). */
    constructor(painter: ToggleColors, anchor: Boolean) : super(2) {
        this.kind = 1
        this.enabled = anchor
        this.source = painter
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // p2 is ignored here, and p1 must be a Composer or the cast throws ClassCastException.
            0 -> AppThemeLocals(enabled, source as ComposableLambda, p1 as Composer, updateChangedFlags(49))
            else -> {
                val scope = p1 as DrawScope
                val size = p2 as Offset
                // The radius is half of ToggleDefaults.indicatorSize in pixels, so a 20 dp size at
                // density 2 gives 20 px; p2 is used as the centre.
                scope.drawCircle(
                    (source as ToggleColors).color(enabled, true),
                    with(scope) { ToggleDefaults.indicatorSize.toPx() } / 2f,
                    size,
                )
            }
        }
    }
}
