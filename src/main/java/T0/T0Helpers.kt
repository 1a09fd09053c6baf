package T0

import androidx.compose.ui.text.font.FontWeight

/** Font weights: D for a selected label, C for the others. */
object z_2 {
    @JvmField
    val C = FontWeight.Normal

    @JvmField
    val D = FontWeight.SemiBold
}

/** A typeface request: a the resource loader's cache key, b the font family, c the style, d the weight, e the synthesis. */
data class K_2(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?)

/** A typeface resolver: a(request) the resolved typeface as state. */
fun interface p_2 {
    fun a(request: K_2): androidx.compose.runtime.State<Any?>
}
