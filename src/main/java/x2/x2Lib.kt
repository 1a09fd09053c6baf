package x2

/** Maps a time value (c). */
interface f_2 {
    fun c(value: Long): Long
}
