@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("T4HelpersKt")

package t4

/** LineBreak.Simple, packed. */
fun simpleLineBreak(): Int = androidx.compose.ui.text.style.LineBreak.Simple.mask
