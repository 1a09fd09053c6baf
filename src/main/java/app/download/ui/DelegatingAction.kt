/*
 * Calls the wrapped action; kinds 0 to 5 return Unit, while any other kind casts the result to
 * Float and returns it clamped to 0..1.
 */
package app.download.ui

class DelegatingAction(
    private val action: () -> Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            in 0..5 -> action()
            else -> return (action() as Float).coerceIn(0f, 1f)
        }
        return Unit
    }
}
