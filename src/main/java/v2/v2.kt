/*
 * Declares an interface of two methods with no arguments or results.
 */
package v2

interface v_2 {
    fun d()

    fun h()
}
