package detailscreen

object ReciterDetailDefaults {
    /** The top-bar action used when the caller gives none. */
    val emptyAction: (Any?) -> Unit = {}
}
