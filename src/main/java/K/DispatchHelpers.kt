package K

/** A receiver of U0.i_2 values, given by a. */
fun interface D_2 {
    fun a(value: U0.i_2)
}
