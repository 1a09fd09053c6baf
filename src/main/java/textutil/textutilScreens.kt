package textutil

object StringUtils {
    @JvmStatic
    fun containsChar(text: CharSequence, char: Char): Boolean = text.contains(char)
}
