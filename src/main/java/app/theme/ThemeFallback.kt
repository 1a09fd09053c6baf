/*
 * Provides three no-argument functions that throw IllegalStateException when invoked, each naming
 * the missing colors, shapes or typography.
 */
package app.theme

import kotlin.jvm.internal.Lambda

class ThemeFallback(arity: Int, val kind: Int) : Lambda<Nothing>(arity), () -> Nothing {
    companion object {
        /** Defaults that fail because no theme value was provided. */
        @JvmField val colorsFallback = ThemeFallback(0, 0)
        @JvmField val shapesFallback = ThemeFallback(0, 1)
        @JvmField val typographyFallback = ThemeFallback(0, 2)
    }

    /**
     * Kind 0 reports colors and kind 1 reports shapes; every other kind, including 2, reports
     * typography.
     */
    override fun invoke(): Nothing =
        when (kind) {
            0 -> error("No EvtaDexColors provided")
            1 -> error("No EvtaDexShapes provided")
            else -> error("No EvtaDexTypography provided")
        }
}
