/*
 * Returns a value fixed by kind: 4 for kind 0 and Unit for any other kind. The companion keeps one
 * shared instance each for kinds 0, 1 and 2.
 */
package app.downloads.ui

class FixedValueLambda(
    arity: Int,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> 4
            1 -> Unit
            else -> Unit
        }

    companion object {
        val ZERO_INSTANCE = FixedValueLambda(arity = 0, kind = 0)
        val ONE_INSTANCE = FixedValueLambda(arity = 0, kind = 1)
        val TWO_INSTANCE = FixedValueLambda(arity = 0, kind = 2)
    }
}
