/*
 * Returns the stored Float when called: unchanged in mode 0, clamped to 0..1 in any other mode, so
 * 1.4 becomes 1.
 */
package app.download.ui

class ClampedValueProvider(
    private val mode: Int,
    private val value: Float
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> return value
            else -> return value.coerceIn(0f, 1f)
        }
    }
}
