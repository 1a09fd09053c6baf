package G0

/** A holder whose x takes each emitted float; only this shape is known of it. */
interface H0 {
    val x: X

    fun interface X {
        fun j(value: Float)
    }
}
