package F3

/** A holder the size mapping reads and discards; nothing else is known of it. */
object E_2 {
    @JvmField
    val b: Any? = null
}
