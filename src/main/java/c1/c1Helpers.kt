package c1

object b_2 {
    /** Two ints packed into a long: high in the upper half, low in the lower. */
    @JvmStatic
    fun e(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xffffffffL)

    /** The key of a platform key code, as Compose packs it. */
    @JvmStatic
    fun d(nativeKeyCode: Int): Long = androidx.compose.ui.input.key.Key(nativeKeyCode).keyCode
}
