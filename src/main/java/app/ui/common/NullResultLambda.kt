/*
 * Function object that takes no arguments and always returns null.
 */
package app.ui.common

object NullResultLambda : () -> Any? {
    override fun invoke(): Any? = null
}
