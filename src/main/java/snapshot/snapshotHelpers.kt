package snapshot

/** The global snapshot state: the apply observers, replaced as a whole under [lock]. */
object SnapshotState {
    @JvmField
    val lock = Any()
    @JvmField
    var applyObservers: List<Any?> = emptyList()
}
