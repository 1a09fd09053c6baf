package app.download.ui

/** EmptyState's action: the screen never invokes it, and a composed pass hands [instance] on. */
class EmptyAction private constructor() {
    companion object {
        @JvmField
        val instance = EmptyAction()
    }
}
