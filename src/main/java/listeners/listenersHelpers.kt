/*
 * A single-method callback that receives an Int.
 */
package listeners

fun interface IntListener {
    fun onValue(value: Int)
}
