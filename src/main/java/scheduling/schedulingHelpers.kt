package scheduling

/** Holds the future a scheduled task completes. */
class FutureHolder(@JvmField val future: Any?)
