package hooks

/** Callbacks around a dispatch. */
interface DispatchHooks {
    fun onBegin()

    fun onEnd()
}
