/*
 * Builds strings by concatenation; surround(5, "[", "]") returns "[5]".
 */
package strings

object StringFormat {
    /** prefix + value + suffix. */
    @JvmStatic
    fun surround(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
