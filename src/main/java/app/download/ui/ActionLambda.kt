package app.download.ui

/**
 * Runs the wrapped action.
 */
class ActionLambda(private val action: () -> Unit, val kind: Int) : () -> Unit {
    /**
     * Each call runs the action once; nothing is cached or guarded.
     */
    override fun invoke() {
        action()
    }
}
