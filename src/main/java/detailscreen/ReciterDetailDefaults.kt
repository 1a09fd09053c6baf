package detailscreen

/** Defaults of showReciterScreen's parameters. */
object ReciterDetailDefaults {
    /** The top-bar action when the caller gives none: does nothing. */
    @JvmField
    val emptyAction: (Any?) -> Any? = { }
}
