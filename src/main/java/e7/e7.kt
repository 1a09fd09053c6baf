/*
 * Exposes Kotlin's String.endsWith, with its case option, as a static call.
 */
package e7

object l_2 {
    @JvmStatic
    fun H(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
